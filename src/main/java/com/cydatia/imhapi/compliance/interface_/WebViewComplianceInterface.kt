/*
 * Forwards each non-null event string from a WebView's JavaScript to the Kotlin callback passed
 * in, and drops null events silently.
 */
package com.cydatia.imhapi.compliance.interface_

import android.webkit.JavascriptInterface

class WebViewComplianceInterface(val eventListener: (String) -> Unit) {
    @JavascriptInterface
    fun complianceActions(event: String?) {
        event?.let(eventListener)
    }

    companion object {
        const val BACK = "BACK"
        const val LOGIN = "LOGIN"
        const val CONTACT = "CONTACT"
        const val WEB_VIEW_COMPLIANCE_TAG = "WebViewComplianceInterface"
    }
}
