/*
 * Opens the dashboard through DashboardUser, switches to the banking tab and finds its WebView. It
 * then fires the banking site's events by calling the JavaScript interface object registered on
 * that WebView directly.
 */
package com.cydatia.imhapi.bank.screens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.cydatia.imhapi.bank.screens.jsinterface.WebViewBankingJsInterface
import com.cydatia.imhapi.dashboard.DashboardActivity
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.testing.DashboardUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The banking tab: deposit opens the banking site with the session's hash; the site's events act.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BankingTransferTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * JUnit runs this after every test, including failing ones.
     */
    @After
    fun close() = DashboardUser.close()

    /**
     * Finds the WebView and lets Compose go idle before the caller reads it.
     */
    private fun deposit(scenario: ActivityScenario<DashboardActivity>) = DashboardUser.webView(rule, scenario).also {
        rule.waitForIdle()
    }

    /**
     * Taps Deposit and returns the object registered under WEB_VIEW_BANKING_TAG; the cast fails
     * the test if another type is registered.
     */
    private fun openDeposit(scenario: ActivityScenario<DashboardActivity>): WebViewBankingJsInterface {
        rule.onNodeWithText("Deposit").performClick()
        val web = deposit(scenario)
        return shadowOf(web).getJavascriptInterface(WebViewBankingJsInterface.WEB_VIEW_BANKING_TAG) as WebViewBankingJsInterface
    }

    @Test
    fun depositOpensTheBankingSiteWithTheComputedHash() {
        val scenario = DashboardUser.open(rule)
        DashboardUser.tab(rule, DashboardUser.BANKING)
        rule.onNodeWithText("Deposit").performClick()
        val url = shadowOf(DashboardUser.webView(rule, scenario)).lastLoadedUrl
        // The URL must end in the deposit account-list path with a hash of exactly 64 lowercase
        // hex characters; the URL itself is the failure message.
        assertTrue(url, Regex("""/mobile/banking/deposit/account-list\?hash=[0-9a-f]{64}$""").containsMatchIn(url))
    }

    @Test
    fun theBankingSitesContactBackAndUserNotFoundEventsAct() {
        val scenario = DashboardUser.open(rule)
        DashboardUser.tab(rule, DashboardUser.BANKING)
        // CONTACT must lead to the contact screen, and the back press then returns to the banking
        // page.
        openDeposit(scenario).bankingEvent(WebViewBankingJsInterface.CONTACT)
        DashboardUser.waitFor(rule, "WhatsApp")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()

        // The interface is fetched afresh from DashboardUser.webView rather than reused from
        // before.
        shadowOf(DashboardUser.webView(rule, scenario)).getJavascriptInterface(WebViewBankingJsInterface.WEB_VIEW_BANKING_TAG)
            .let { it as WebViewBankingJsInterface }.bankingEvent(WebViewBankingJsInterface.BACK)
        DashboardUser.waitFor(rule, "Withdraw")

        // GO_TO_LOGIN must start SplashActivity at the login screen and leave no stored token.
        openDeposit(scenario).bankingEvent(WebViewBankingJsInterface.GO_TO_LOGIN)
        rule.waitForIdle()
        scenario.onActivity {
            // Robolectric records started intents instead of switching screens, so the next one is
            // read from the shadow activity.
            val next = shadowOf(it).nextStartedActivity
            assertEquals("com.cydatia.imhapi.SplashActivity", next.component?.className)
            assertEquals("LoginScreen", next.getStringExtra("startDestination"))
            assertEquals(null, HapiPreference(it).getToken())
        }
    }

    @Test
    fun withdrawExplainsAndLeadsToContact() {
        DashboardUser.open(rule)
        DashboardUser.tab(rule, DashboardUser.BANKING)
        rule.onNodeWithText("Withdraw").performClick()
        DashboardUser.waitFor(rule, "To withdraw money, contact us")
        rule.onNodeWithText("Contact us").performClick()
        DashboardUser.waitFor(rule, "WhatsApp")
        // The banking tab's Withdraw action must be gone once the contact screen shows.
        assertEquals(0, rule.onAllNodesWithText("Withdraw").fetchSemanticsNodes().size)
    }
}
