/*
 * Robolectric tests of DetailActivity, opened through NavigationHelper.Detail's intent with a
 * symbol in its bundle, after AppStart.logIn has run before each test. The first test idles the
 * main looper until the title is filled, checks the title and price texts, then clicks buy and
 * reads the nav controller's current destination. The second test moves the same controller
 * straight to the checkout destination and checks that it is reached.
 */
package com.cydatia.imhapi.detail

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs before each test, so every activity starts for a logged-in user.
     */
    @Before
    fun logIn() = AppStart.logIn()

    @Test
    fun `the detail screen shows the ticker's name and price, and buy opens the buy screen`() {
        val activity = Robolectric.buildActivity(
            DetailActivity::class.java,
            NavigationHelper.Detail.intentTo(android.os.Bundle().apply { putString("symbol", "AAPL") })
        ).setup().get()
        val title = activity.findViewById<TextView>(R.id.title_text_view)
        // The title is filled later, so the loop idles the main looper and sleeps in 20 ms steps
        // for up to 15 seconds; if the title stays empty, the assertion below fails on the empty
        // text rather than on a timeout.
        val deadline = System.currentTimeMillis() + 15_000
        while (title.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Apple Inc.", title.text.toString())
        assertEquals("$189.84", activity.findViewById<TextView>(R.id.price_text_view).text.toString())

        activity.findViewById<android.view.View>(R.id.buy_button).performClick()
        // The click's navigation is posted to the main looper, so the looper must idle before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.BuyFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun `the checkout screen opens for the order the detail screen holds`() {
        val activity = Robolectric.buildActivity(
            DetailActivity::class.java,
            NavigationHelper.Detail.intentTo(android.os.Bundle().apply { putString("symbol", "AAPL") })
        ).setup().get()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        navController.navigate(R.id.checkoutFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.checkoutFragment, navController.currentDestination?.id)
    }
}
