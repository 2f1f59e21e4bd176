/*
 * Forwards string events from a WebView page to a Kotlin listener, dropping nulls; the companion
 * holds the JavaScript object name and the event strings that callers compare against.
 */
package com.cydatia.imhapi.bank.screens.jsinterface

import android.webkit.JavascriptInterface

open class WebViewBankingJsInterface(
    val eventListener: (event: String) -> Unit
) {

    @JavascriptInterface
    open fun bankingEvent(event: String?) {
        event?.let { eventListener(it) }
    }

    companion object {
        const val WEB_VIEW_BANKING_TAG = "WebViewBankingJsInterface"
        const val GO_TO_LOGIN = "GO_TO_LOGIN"
        const val GO_TO_HOME = "GO_TO_HOME"
        const val BACK = "BACK"
        const val CONTACT = "CONTACT"
    }
}
