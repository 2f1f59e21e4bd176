/*
 * Shows a list of investor documents for a chosen filter type and lets the user download and open
 * one. The selected filter lives in composable state and keys a LaunchedEffect that asks the view
 * model for that type's documents. The view model's list and download state flows are collected
 * and rendered as a shimmering list, an empty-state prompt and a loading overlay. Tapping a row
 * stores its URL before requesting a runtime permission, because the permission callback reads
 * that stored URL to download the file and hand a FileProvider URI to openWebView.
 */
package com.cydatia.imhapi.reports

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.emptystate.EmptyStateWidget
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.reports.tag.InvestorDocumentsType
import com.cydatia.imhapi.reports.uistate.DownloadInvestorDocumentsUiState
import com.cydatia.imhapi.reports.uistate.InvestorDocumentsUiState
import com.cydatia.imhapi.reports.viewmodel.InvestorDocumentsViewModel
import com.cydatia.imhapi.reports.widget.InvestorDocumentWidget
import com.cydatia.imhapi.reports.widget.InvestorDocumentsTopAppBarWidget

/**
 * openWebView receives the content URI string of the downloaded local file, not the remote
 * document URL.
 */
@Composable
fun InvestorDocumentsScreen(
    investorDocumentsViewModel: InvestorDocumentsViewModel,
    onBackPressed: () -> Unit,
    openWebView: (reportUrl: String) -> Unit,
    searchNewInvestment: () -> Unit
) {
    // Starts at STATEMENT, so the first composition loads statements. Changing it retitles every
    // row and, through the LaunchedEffect key, reloads the list.
    var filterOptionSelected by remember {
        mutableStateOf(InvestorDocumentsType.STATEMENT)
    }

    // An empty string means no document is chosen. It is set from documentUrl.orEmpty(), so a
    // document with a null URL leaves it empty and the permission callback then downloads nothing.
    var documentDownloaded by remember {
        mutableStateOf("")
    }

    // The result callback downloads the stored URL and opens the file only when permission is
    // granted and a document has been chosen; a denial leaves the URL set but opens nothing.
    val context = LocalContext.current
    val downloadPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (documentDownloaded != "" && isGranted) {
            // getUriForFile builds the URI from the authority packageName + ".fileprovider". That
            // authority must match a FileProvider the app registers, or the library throws instead
            // of returning a URI.
            investorDocumentsViewModel.downloadInvestorDocument(context, documentDownloaded) { file ->
                openWebView(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file).toString())
            }
        }
    }
    // Until the flow emits, the empty initial states supply isLoading, emptyStateVisible and an
    // initial document list.
    val investorDocumentsState by
        investorDocumentsViewModel.investorDocumentsState.rememberFlowWithLifecycle().collectAsState(
            initial = InvestorDocumentsUiState.empty
        )
    val investorDocumentsDownloadState by
    investorDocumentsViewModel.investorDocumentsDownloadState.rememberFlowWithLifecycle().collectAsState(
        initial = DownloadInvestorDocumentsUiState.empty
    )

    // While investorDocumentsState.isLoading is true, the top bar gets the flag and the whole
    // column is covered by a shimmer placeholder rather than per-row skeletons.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        topBar = {
            InvestorDocumentsTopAppBarWidget(
                isLoading = investorDocumentsState.isLoading,
                onFilterSelectorChange = {
                    investorDocumentsViewModel.trackEvent(
                        "REPORT_FILTER_SELECTED", hashMapOf(
                            "FILTER" to it.filterValue
                        )
                    )
                    filterOptionSelected = it
                },
                onBackPressed = onBackPressed
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground,
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .placeholder(
                        visible = investorDocumentsState.isLoading,
                        highlight = PlaceholderHighlight.shimmer()
                    ).padding(top = 32.dp, bottom = 32.dp)
            ) {
                item {
                    // The empty state is a single leading item, so it appears above any rows. Its
                    // visibility comes from emptyStateVisible in the state, not from the list
                    // being empty.
                    AnimatedVisibility(visible = investorDocumentsState.emptyStateVisible) {
                        EmptyStateWidget(
                            Modifier
                                .padding(top = 16.dp),
                            title = lokaliseResource("reports_text_empty_title"),
                            buttonText = lokaliseResource("reports_text_empty_button"),
                            onActionButtonPressed = searchNewInvestment
                        )
                    }
                }
                // A document with a null documentDate renders neither a row nor a divider, so it
                // cannot be tapped or downloaded.
                items(investorDocumentsState.investorsDocuments) { investorDocument ->
                    investorDocument.documentDate?.run {
                        // Each row is labelled with the currently selected filter's title rather
                        // than a per-document type, and the tracked TYPE is likewise the filter's
                        // value.
                        InvestorDocumentWidget(
                            this,
                            lokaliseResource(filterOptionSelected.filterTitle),
                            downloadDocumentListener = {
                                investorDocumentsViewModel.trackEvent(
                                    "REPORT_SELECTED", hashMapOf(
                                        "TYPE" to filterOptionSelected.filterValue
                                    )
                                )
                                documentDownloaded = investorDocument.documentUrl.orEmpty()
                                // the document is opened once the storage permission result arrives
                                downloadPermissionLauncher.launch(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            }
                        )
                        HapiDivider(padding = PaddingValues(0.dp))
                    }
                }
            }
        }
    )
    // Driven only by the download state, so a download in progress shows this widget independently
    // of the list's own shimmer loading.
    LoadingProgressWidget(isLoading = investorDocumentsDownloadState.isLoading)
    // Runs on first composition and again whenever the filter changes. Picking the
    // already-selected filter sets an equal value, which the default structural equality policy
    // treats as no change, so the key stays the same and no refetch happens.
    LaunchedEffect(filterOptionSelected) {
        investorDocumentsViewModel.getInvestorDocuments(filterOptionSelected.filterValue)
    }
}
