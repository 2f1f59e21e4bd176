package com.cydatia.imhapi.history

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.detaildata.source.stockorder.TickerCreateOrderDataSource
import com.cydatia.imhapi.detaildata.source.stockorder.model.CreateOrderRequest
import com.cydatia.imhapi.domain.tickercreateorder.TickerCreateOrderUseCase
import com.cydatia.imhapi.standin.HapiStandIn
import com.cydatia.imhapi.testing.DashboardUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Transaction history, opened from the portfolio tab: orders, cash movements and dividends.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TransactionsHistoryTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After
    fun close() = DashboardUser.close()

    /**
     * Waits for the "Dividends" tab label, used as the sign that the history screen has opened.
     */
    private fun openHistory() {
        DashboardUser.tab(rule, DashboardUser.PORTFOLIO)
        DashboardUser.waitFor(rule, "History")
        rule.onNodeWithText("History").performClick()
        DashboardUser.waitFor(rule, "Dividends")
    }

    private fun shown(text: String) = DashboardUser.waitFor(rule, text)

    @Test
    fun historyShowsTheUsersOrderThenCashMovementsAndDividends() {
        DashboardUser.open(rule)
        // The order goes through the use case and data source before history opens, so the history
        // request finds it. first() waits for one emission and then cancels the flow.
        runBlocking {
            TickerCreateOrderUseCase(TickerCreateOrderDataSource(context = ApplicationProvider.getApplicationContext()))(
                CreateOrderRequest("BUY", 2.0, "SHARES", "AAPL", "MARKET_HOURS")
            ).first()
        }
        openHistory()
        shown("Buy AAPL")
        shown("Completed - ")
        // The expected amount for the two-share order, as the history row shows it.
        shown("379.68")
        rule.onNodeWithText("Cash movements").performClick()
        shown("Deposit")
        shown("10,000.00")
        rule.onNodeWithText("Dividends").performClick()
        shown("2.40")
        // After switching to Dividends the order row is gone, so each tab replaces the list rather
        // than adding to it.
        assertEquals(0, rule.onAllNodesWithText("Buy AAPL").fetchSemanticsNodes().size)
    }

    @Test
    fun noOrdersShowsTheEmptyState() {
        DashboardUser.open(rule)
        openHistory()
        shown("You have no transactions yet")
        shown("Search new investments")
        // substring = true, so any row whose text contains "Buy " counts; none may be shown.
        assertEquals(0, rule.onAllNodesWithText("Buy ", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun anExpiredSessionAsksToLogInAgain() {
        val scenario = DashboardUser.open(rule)
        openHistory()
        // Reset after the screen has opened. The test expects the next request, made by the tab
        // switch, to be answered as an expired session.
        HapiStandIn.reset()
        rule.onNodeWithText("Cash movements").performClick()
        shown("Your session has expired")
        rule.onNodeWithText("Log in").performClick()
        rule.waitForIdle()
        scenario.onActivity {
            // The shadow's nextStartedActivity removes the intent from Robolectric's record as it
            // returns it.
            val next = shadowOf(it).nextStartedActivity
            assertEquals("com.cydatia.imhapi.SplashActivity", next.component?.className)
            // The extra tells SplashActivity which destination to open first, here the login
            // screen.
            assertEquals("LoginScreen", next.getStringExtra("startDestination"))
        }
    }
}
