/*
 * Shows one web page or PDF in a WebView, with a toolbar title and a back arrow. onCreate first
 * sets a localised default title. It then reads the intent extras: DATA is the url, IS_PDF wraps
 * that url in a viewer link, and TITLE replaces the default title. The toolbar title is applied
 * only after the extras are read, so a TITLE extra wins. The binding is cleared in onDestroy.
 */
package com.cydatia.imhapi.webview

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString
import com.cydatia.imhapi.webview.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    private var binding: ActivityWebViewBinding? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        title = this.getLokaliseString("terms_and_conditions")

        binding?.contentLayout?.webView?.settings?.javaScriptEnabled = true
        binding?.contentLayout?.webView?.webChromeClient = WebChromeClient()

        // With no extras, or no DATA, nothing is loaded and the default title stays.
        intent?.extras?.let { bundle ->
            var url = bundle.getString("DATA")
            val isPdf = bundle.getBoolean("IS_PDF", false)

            if (bundle.containsKey("TITLE")) {
                bundle.getString("TITLE")?.let { title = it }
            }

            url?.let {
                // PDFs are shown through the Google Docs viewer
                if (isPdf) {
                    url = "https://docs.google.com/gview?embedded=true&url=$url"
                }
                binding?.contentLayout?.webView?.let { webView ->
                    webView.settings.allowFileAccess = false
                    // Any navigation reloads the initial url instead
                    webView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // This reads the captured url variable, so for a PDF it reloads the
                            // viewer link rather than the link that was clicked.
                            view?.loadUrl(url)
                            return true
                        }
                    }
                    webView.loadUrl(url)
                }
            }
        }


        binding?.toolbar?.title = title
        binding?.toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        // Drops the binding so the views are not kept after the activity is destroyed.
        binding = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
