/*
 * Shows a full-screen WebView for a banking page whose URL comes from the view model's state flow.
 * On first composition it asks the view model for the URL, and a progress widget shows while the
 * state reports loading. Once a URL is present, the WebView is created with JavaScript and DOM
 * storage enabled and loads that URL. It also exposes a JavaScript interface whose events are
 * mapped to the navigation callbacks on a coroutine. Each new non-null URL is reported through
 * trackEventErrorLoadWebView.
 */
package com.cydatia.imhapi.bank.screens.screeen

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.cydatia.imhapi.bank.screens.jsinterface.WebViewBankingJsInterface
import com.cydatia.imhapi.bank.screens.uistate.BankingWebUrlUiState
import com.cydatia.imhapi.bank.screens.viewmodel.BankingEncryptViewModel
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TransferToHapiBankingWebViewScreen(
    bankingEncryptViewModel: BankingEncryptViewModel,
    onCloseWebView: () -> Unit,
    onHomeViewListener: () -> Unit,
    contactListener: () -> Unit,
    onLoginListener: () -> Unit
) {
    // Holds BankingWebUrlUiState.empty until the flow emits; rememberFlowWithLifecycle ties
    // collection to the lifecycle.
    val webUrlState = bankingEncryptViewModel.bankingUrlState
        .rememberFlowWithLifecycle()
        .collectAsState(BankingWebUrlUiState.empty)
    // JavaScript interface calls arrive off the main thread, so callbacks are launched in this
    // composition-bound scope instead of being run directly.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    Scaffold(modifier = Modifier
        .fillMaxHeight()
        .fillMaxWidth()) {
        // The WebView is built only when a non-null URL exists; the factory runs once, so a later
        // different URL is not reloaded into the same view.
        webUrlState.value.webUrl?.let { urlState ->
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView,
                                url: String
                            ): Boolean {
                                // Links other than about:blank are loaded into this same view, and
                                // returning false lets the WebView continue the navigation as
                                // well.
                                if (!url.contains("about:blank")) {
                                    view.loadUrl(url)
                                }
                                return false
                            }
                        }

                        // Routes events posted by the banking page to the screen callbacks
                        addJavascriptInterface(
                            WebViewBankingJsInterface { event ->
                                coroutineScope.launch {
                                    // Event strings matching no constant fall through every branch
                                    // and are ignored.
                                    when (event) {
                                        WebViewBankingJsInterface.GO_TO_LOGIN -> {
                                            onLoginListener()
                                        }

                                        WebViewBankingJsInterface.GO_TO_HOME -> {
                                            onHomeViewListener()
                                        }

                                        WebViewBankingJsInterface.BACK -> {
                                            onCloseWebView()
                                        }

                                        WebViewBankingJsInterface.CONTACT -> {
                                            contactListener()
                                        }
                                    }

                                }
                            },
                            WebViewBankingJsInterface.WEB_VIEW_BANKING_TAG
                        )

                        loadUrl(urlState)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            )
        }
    }
    LoadingProgressWidget(isLoading = webUrlState.value.isLoading)
    // Keyed on Unit, so the URL request runs once per entry into composition and not on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        bankingEncryptViewModel.bankingUrl()
    }

    // Reruns whenever the URL changes; while it is null, nothing is reported.
    LaunchedEffect(key1 = webUrlState.value.webUrl) {
        webUrlState.value.webUrl?.let { urlState ->
            bankingEncryptViewModel.trackEventErrorLoadWebView(urlState)
        }
    }
}
