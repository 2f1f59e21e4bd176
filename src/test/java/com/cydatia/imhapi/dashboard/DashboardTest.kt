/*
 * Drives the dashboard through Compose test nodes after AppStart.launchDashboard, with data served
 * by HapiStandIn. Every wait idles the main looper and polls for text for up to 15 s, because each
 * part of the home loads on its own. The tests cover the home lists, the chart range, the
 * portfolio totals, search, the full watch list, the first-visit welcome and the expired-session
 * path. Scrolling, tab switching and the welcome dismissal must come in the order each test uses,
 * because later text only appears after those steps.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.SplashActivity
import com.cydatia.imhapi.domain.watchlist.AddTickerWatchListUseCase
import com.cydatia.imhapi.standin.HapiStandIn
import com.cydatia.imhapi.testing.AppStart
import com.cydatia.imhapi.testing.DashboardUser
import com.cydatia.imhapi.watchlistdata.datasource.WatchListDataSource
import com.github.mikephil.charting.charts.LineChart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboard as the demo user reaches it after logging in, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DashboardTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * fetchSemanticsNodes returns an empty list when nothing matches, so this returns false
     * instead of failing like an assertion would.
     */
    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Idling the main looper on each poll lets posted callbacks and recompositions run. waitUntil
     * throws once 15 s pass without the text.
     */
    private fun waitForText(text: String) = rule.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        shows(text)
    }

    /** Scrolls the home list to the text, again until the part that shows it has loaded, then waits for it. */
    private fun scrollHomeTo(text: String) {
        // performScrollToNode throws while no item of the first scrollable node matches yet, so
        // runCatching turns that into a retry until the item exists.
        rule.waitUntil(15_000) { runCatching { rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(text)) }.isSuccess }
        waitForText(text)
    }

    /** The first visit opens the welcome screen; "Later" goes to the home tab. */
    private fun openHome() {
        waitForText("Welcome to Hapi")
        rule.onNodeWithText("Later").performClick()
        waitForText("Buying power")
    }

    /**
     * Walks the view tree depth first and collects every LineChart it finds.
     */
    private fun charts(view: View): List<LineChart> = when (view) {
        is LineChart -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { charts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsBuyingPowerPositionsAndWatchList() {
        AppStart.launchDashboard().use {
            openHome()
            scrollHomeTo("My assets")
            // Each part loads apart: wait for each value, not only for the row.
            waitForText("$10,002.40")
            // Positions with their shares and current prices, then the watch list rows.
            scrollHomeTo("TSLA")
            listOf("10", "$189.84").forEach(::waitForText)
            scrollHomeTo("NVDA")
            listOf("MSFT", "$402.56").forEach(::waitForText)
            // Two tickers: no "See more".
            assertTrue(!shows("See more"))
        }
    }

    @Test
    fun chartRangeChangesThePlottedPoints() {
        AppStart.launchDashboard().use { scenario ->
            openHome()
            // The chart's item shows once the home's parts above it have loaded.
            var chart: LineChart? = null
            // singleOrNull returns null for zero charts and also for more than one, so the wait
            // also needs exactly one chart in the window.
            rule.waitUntil(15_000) { scenario.onActivity { chart = charts(it.window.decorView).singleOrNull() }; chart != null }
            // The default range plots 7 entries. The click on 1Y below must change that to 13.
            rule.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); chart!!.data?.entryCount == 7 }
            rule.onNodeWithText("1Y").performClick()
            rule.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); chart!!.data?.entryCount == 13 }
        }
    }

    @Test
    fun portfolioShowsTheTotals() {
        AppStart.launchDashboard().use {
            openHome()
            DashboardUser.tab(rule, 4)
            waitForText("Total balance")
            // Cash 10,002.40 plus 10 AAPL at 189.84 and 5 TSLA at 187.29.
            waitForText("$12,837.25")
            // The investments are 10 × 189.84 + 5 × 187.29 = 1,898.40 + 936.45 = 2,834.85. The
            // cash is shown on its own.
            listOf("$2,834.85", "$10,002.40").forEach(::waitForText)
        }
    }

    @Test
    fun searchFindsATickerAndOpensIt() {
        AppStart.launchDashboard().use {
            openHome()
            DashboardUser.tab(rule, 2)
            waitForText("Search a company or ticker")
            // "ZZZ" matches no ticker. The next step replaces the text with "AMZ" instead of
            // appending to it.
            rule.onNode(hasSetTextAction()).performTextInput("ZZZ")
            waitForText("No results")
            rule.onNode(hasSetTextAction()).performTextReplacement("AMZ")
            waitForText("AMZN")
            rule.onNodeWithText("AMZN").performClick()
            // The stock detail: its statistics, no search field.
            waitForText("Statistics")
            waitForText("$155.20")
            // No text field is left, which shows the search screen is gone and the detail screen
            // is showing.
            assertEquals(0, rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun watchListListsWhatTheUserAdded() {
        AppStart.launchDashboard().use {
            // Tickers are added through the data source with the app context, outside the UI,
            // after the launch has created the session.
            val addTicker = AddTickerWatchListUseCase(WatchListDataSource(context = app))
            // Two in the demo account, nine more: past the ten the home shows, so "See more" opens the whole list.
            runBlocking { listOf("AMZN", "GOOGL", "META", "NFLX", "AMD", "DIS", "BTC", "AAPL", "TSLA").forEach { addTicker(it).first() } }
            openHome()
            scrollHomeTo("See more")
            rule.onNodeWithText("See more").performClick()
            waitForText("DIS")
            // With Buying power gone, the full watch list has replaced the home.
            assertTrue(!shows("Buying power"))
            listOf("MSFT", "NVDA", "AMZN", "BTC", "$111.60").forEach(::waitForText)
            rule.onNodeWithText("DIS").performClick()
            waitForText("The Walt Disney Company")
        }
    }

    @Test
    fun welcomeLinksToBankingAndShowsOnlyOnTheFirstVisit() {
        AppStart.launchDashboard().use {
            waitForText("Welcome to Hapi")
            rule.onNodeWithText("Link your bank account").performClick()
            waitForText("Withdraw")
        }
        // This launches DashboardActivity directly, with the session and the recorded first visit
        // left by the launch above.
        ActivityScenario.launch(DashboardActivity::class.java).use {
            waitForText("Buying power")
            assertTrue(!shows("Welcome to Hapi"))
        }
    }

    @Test
    fun expiredSessionAsksToLogInAgain() {
        AppStart.launchDashboard().use {
            openHome()
            // The stand-in forgets every session: the next call is unauthorized.
            HapiStandIn.reset()
            // Going to another tab and back makes the home load again, and that load makes the
            // call HapiStandIn now refuses.
            DashboardUser.tab(rule, 4)
            DashboardUser.tab(rule, 0)
            waitForText("Your session has expired. Log in again.")
            rule.onNodeWithText("Log in").performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // nextStartedActivity takes from the queue the intent started by the Log in button.
        val relogin: Intent = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, relogin.component?.className)
        // Masking with `and` checks that CLEAR_TASK is set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, relogin.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ActivityScenario.launch<SplashActivity>(relogin).use {
            waitForText("Log in")
            // The login screen shows exactly two editable fields.
            assertEquals(2, rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
        }
    }
}
