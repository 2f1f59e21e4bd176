/*
 * Shows a compliance web page in a WebView once the view model supplies its URL, and passes
 * actions from the page back to the caller's callbacks. On first composition it asks the view
 * model to encrypt the email and country, and the resulting state supplies both the URL and the
 * loading flag. Legal and disclosure links open in an outside activity. Actions from the page's
 * JavaScript bridge take effect only while the WebView's current page shares scheme, host and port
 * with the starting URL.
 */
package com.cydatia.imhapi.compliance

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.cydatia.imhapi.common_ui_compose.backpress.BackButtonHandler
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.compliance.interface_.WebViewComplianceInterface
import com.cydatia.imhapi.compliance.uistate.EncryptComplianceUiState
import com.cydatia.imhapi.compliance.viewmodel.ComplianceViewModel
import kotlinx.coroutines.launch

@Composable
fun ScreenComplianceWebView(
  complianceViewModel: ComplianceViewModel,
  email: String,
  country : String,
  onSuccessComplianceSuccess: () -> Unit,
  onContact: () -> Unit,
  onBack: () -> Unit,
) {

  // Collected with lifecycle awareness; this one state decides whether the WebView exists and
  // whether the progress overlay shows.
  val encryptState =
    rememberFlowWithLifecycle(complianceViewModel.complianceEncryptState).collectAsState(initial = EncryptComplianceUiState.Empty)

  // Bridge calls arrive off the main thread, so they are moved into this composition scope before
  // the WebView or the callbacks are touched.
  val scope = rememberCoroutineScope()


  val context = LocalContext.current

  ConstraintLayout(Modifier.fillMaxWidth().fillMaxHeight()) {

    // The WebView is built only once a URL is present, and the factory runs once, so a later URL
    // change does not reload it.
    encryptState.value.complianceWebUrl?.let {link->
      AndroidView(
        factory = {
          WebView(it).apply {
            // Kept so the bridge lambda reads the page URL at the time of the call, not at
            // creation.
            val webView = this
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
              override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                with(url) {
                  when {
                    // Legal and disclosure documents open outside the web view
                    contains("documents-and-taxes/disclosures") || contains("sipc.org") ||
                        contains("terms-and-conditions") || contains("apex-crypto-user-agreement") ||
                        contains("apex-crypto-risk-disclosures") -> {
                      // Returning true afterwards stops the WebView from also loading this URL
                      // itself.
                      ContextCompat.startActivity(
                        context,
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                        null
                      )
                      return true
                    }

                    else -> {
                      view.loadUrl(url)
                    }
                  }
                }
                return false
              }
            }
            addJavascriptInterface(
              WebViewComplianceInterface { action ->
                scope.launch {
                  if (!isSameOrigin(webView.url, link)) return@launch
                  // Any other action string is ignored.
                  when (action) {
                    "LOGIN" -> onSuccessComplianceSuccess()
                    "BACK" -> onBack()
                    "CONTACT" -> onContact()
                  }
                }
              },
              "WebViewComplianceInterface"
            )
            loadUrl(link)
          }
        },
        modifier = Modifier
           .fillMaxWidth()
           .fillMaxHeight()
      )
    }

    BackButtonHandler {

    }
  }

  LoadingProgressWidget(isLoading = encryptState.value.isLoading)

  // Keyed on Unit, so the request runs once per entry into composition, not on recomposition.
  LaunchedEffect(Unit){
    complianceViewModel.complianceEncrypt(email,country)
  }
}

/**
 * A null current URL or host fails; when neither URL names a port, both ports are -1 and match.
 */
private fun isSameOrigin(url: String?, base: String): Boolean {
  val current = Uri.parse(url ?: return false)
  val expected = Uri.parse(base)
  return current.scheme.equals(expected.scheme, ignoreCase = true) &&
      current.host != null &&
      current.host.equals(expected.host, ignoreCase = true) &&
      current.port == expected.port
}
