/*
 * Builds WebViewActivity directly from the navigation helper's intent with the given extras. It
 * then checks, through Robolectric's WebView shadow, which address was loaded and what title the
 * toolbar shows. The extras use the DATA, TITLE and IS_PDF keys the activity reads.
 */
package com.cydatia.imhapi.webview

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.cydatia.imhapi.R
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * bundleOf takes Pair<String, Any>, so string and boolean extras can be mixed. setup() runs
     * the activity to resumed, so the load has been requested before any assertion.
     */
    private fun open(vararg extras: Pair<String, Any>) =
        Robolectric.buildActivity(WebViewActivity::class.java, NavigationHelper.WebView intentTo bundleOf(*extras)).setup().get()

    @Test
    fun `the web view loads the page it is given under its title`() {
        val activity = open("DATA" to "http://localhost/terms", "TITLE" to "Terms")
        assertEquals("http://localhost/terms", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("Terms", activity.findViewById<Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun `a PDF opens in the document viewer and the title defaults to the terms`() {
        // With IS_PDF true, the page loads a document viewer address with embedded=true and the
        // given address as its url parameter. With no TITLE extra, the toolbar falls back to the
        // terms title.
        val activity = open("DATA" to "http://localhost/a.pdf", "IS_PDF" to true)
        assertEquals(
            "https://docs.google.com/gview?embedded=true&url=http://localhost/a.pdf",
            shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        )
        assertEquals("Terms and conditions", activity.findViewById<Toolbar>(R.id.toolbar).title)
    }
}
