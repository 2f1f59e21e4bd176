/*
 * Backs the investor documents screen by loading a list of documents of a given type and
 * downloading single documents. It turns each use-case flow into UI state held in two state flows
 * that the screen observes. getInvestorDocuments feeds the list state and, on an unauthorized
 * result, asks the navigator to open the login screen. downloadInvestorDocument feeds the download
 * state and passes the saved file to a callback. A companion factory builds the view model from an
 * Application, and trackEvent forwards analytics events.
 */
package com.cydatia.imhapi.reports.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.investordocuments.InvestorDocumentsDownloadFileUseCase
import com.cydatia.imhapi.domain.investordocuments.InvestorDocumentsUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.reports.uistate.DownloadInvestorDocumentsUiState
import com.cydatia.imhapi.reports.uistate.InvestorDocumentsUiState
import com.cydatia.imhapi.reportsdata.datasource.InvestorDocumentsDataSource

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvestorDocumentsViewModel(
    private val investorDocumentsUseCase: InvestorDocumentsUseCase,
    private val analyticsManager: AnalyticsManager,
    private val investorDocumentsDownloadFileUseCase: InvestorDocumentsDownloadFileUseCase = InvestorDocumentsDownloadFileUseCase()
) : BaseViewModel() {

    /**
     * Written only by getInvestorDocuments and exposed read-only below; it holds the empty state
     * until the first load.
     */
    private val _investorDocumentsInternalState =
        MutableStateFlow(InvestorDocumentsUiState.empty)
    val investorDocumentsState = _investorDocumentsInternalState.asStateFlow()

    /**
     * Written only by downloadInvestorDocument and exposed read-only below.
     */
    private val _investorDocumentsDownloadInternalState =
        MutableStateFlow(DownloadInvestorDocumentsUiState.empty)
    val investorDocumentsDownloadState = _investorDocumentsDownloadInternalState.asStateFlow()

    companion object {

        fun provideFactoryInvestorDocumentsViewModel(
            context: Application
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is never checked and the result is cast to T unchecked, so this
                 * factory only suits requests for this view model; the download use case keeps its
                 * constructor default.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return InvestorDocumentsViewModel(
                        InvestorDocumentsUseCase(InvestorDocumentsDataSource(context = context)),
                        AnalyticsManager.getInstance(context)
                    ) as T
                }
            }
        }

    }

    fun getInvestorDocuments(type: String) {
        // Set before launching so the screen shows loading at once, before the flow emits
        // anything.
        _investorDocumentsInternalState.value = InvestorDocumentsUiState.loading
        viewModelScope.launch {
            // The flow is collected once per handled state kind, one after another.
            with(investorDocumentsUseCase(type)) {
                // Each collect suspends until the flow completes, so a later block starts only
                // after the earlier one has returned.
                collect { invoiceState ->
                    if (invoiceState is UIState.Success) {
                        // An empty result, for example zero documents, sets emptyStateVisible to
                        // true while isError keeps its default.
                        _investorDocumentsInternalState.value = InvestorDocumentsUiState(
                            isLoading = false,
                            investorsDocuments = invoiceState.data,
                            emptyStateVisible = invoiceState.data.isEmpty()
                        )
                    }
                }
                collect { invoiceState ->
                    if (invoiceState is UIState.Failure<*>) {
                        _investorDocumentsInternalState.value = InvestorDocumentsUiState(
                            isLoading = false,
                            isError = true,
                            emptyStateVisible = true
                        )
                    }
                }
                collect { invoiceState ->
                    if (invoiceState is UIState.FailureErrorModel) {
                        _investorDocumentsInternalState.value = InvestorDocumentsUiState(
                            isLoading = false,
                            isError = true,
                            emptyStateVisible = true
                        )
                    }
                }
                // An unauthorized result leaves the list state untouched, so it stays as the
                // earlier blocks left it.
                collect { invoiceState ->
                    if (invoiceState is UIState.UnAuthorized) {
                        appNavigator.setNavigatorEffect {
                            NavigatorParams(Screens.LoginScreen)
                        }
                    }
                }
            }
        }
    }

    /**
     * Downloads the document into the app's files, showing the download state meanwhile, and hands
     * the file to onDownloaded.
     */
    fun downloadInvestorDocument(context: Context, documentUrl: String, onDownloaded: (File) -> Unit) {
        _investorDocumentsDownloadInternalState.value = DownloadInvestorDocumentsUiState.Loading
        viewModelScope.launch {
            // Only the call that builds the flow runs on IO; collection, the state updates and
            // onDownloaded run in viewModelScope's context.
            withContext(Dispatchers.IO) { investorDocumentsDownloadFileUseCase(context to documentUrl) }
                .collect { downloadState ->
                    _investorDocumentsDownloadInternalState.value =
                        DownloadInvestorDocumentsUiState(isError = downloadState !is UIState.Success)
                    // The state set just above marks isError for every emission that is not
                    // Success, so a failure or any other non-Success state shows as an error.
                    downloadState.doOnSuccess(onDownloaded)
                }
        }
    }

    fun trackEvent(event: String, params: HashMap<String, String>? = null) {
        // params defaults to null and is passed on unchanged.
        analyticsManager.send(event, params)
    }

}
