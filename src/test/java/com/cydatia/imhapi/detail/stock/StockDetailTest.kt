/*
 * Opens the dashboard as the demo user before each test and closes it after, then reaches a stock
 * through the search tab. Trades run as a fixed sequence: startTrade waits for the position and
 * prices, taps the side and types the amount, and tapPastMarketStatus gets past the closed-market
 * dialog. Then come the confirmation, toResult and the dashboard values. Every wait polls the
 * screen's text for up to 20 s. Reads that throw while a second root is shown count as empty. The
 * amounts checked are the values HapiStandIn serves for the demo account.
 */
package com.cydatia.imhapi.detail.stock

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso.pressBack
import com.cydatia.imhapi.testing.AppStart
import com.cydatia.imhapi.testing.DashboardUser
import com.like.LikeButton
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The stock detail and trading, from the dashboard as the demo user opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StockDetailTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * The dashboard opened in logIn. star() searches this activity's window for the LikeButton.
     */
    private lateinit var dashboard: ActivityScenario<*>

    @Before
    fun logIn() {
        // The device plays the order sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The order-sound provider must be set before the dashboard opens, so that media playback
        // has info to play.
        dashboard = DashboardUser.open(rule)
        waitFor("Buying power")
    }

    @After
    fun close() = DashboardUser.close()

    private fun screen() = AppStart.screenText(rule)

    /** Waits for [text], past the loading overlay (a second root) that an order shows. */
    private fun waitFor(text: String) =
        rule.waitUntil(20_000) { runCatching { screen() }.getOrDefault(emptyList()).any { it.contains(text) } }

    /**
     * Waits until the screen shows all of [texts], scrolled to [scrolledTo] when given: the parts of
     * a screen load apart, and the home shows its empty state while its positions load again.
     */
    private fun waitForAll(vararg texts: String, scrolledTo: String? = null) = rule.waitUntil(20_000) {
        // The scroll runs again on every poll, since the item may only appear after a later load
        // of the list.
        scrolledTo?.let(::scrollTo)
        // containsAll needs each text to equal a whole entry of the screen's text. waitFor accepts
        // any entry that contains the text.
        runCatching { screen() }.getOrDefault(emptyList()).containsAll(texts.toList())
    }

    /**
     * Taps the first node showing the text when it shows more than once. This throws if no node
     * shows it.
     */
    private fun click(text: String) = rule.onAllNodesWithText(text).onFirst().performClick()

    /** Scrolls the screen's lists until [text] shows. */
    private fun scrollTo(text: String) {
        // The node list is looked up again for each index. runCatching skips lists that have no
        // matching item.
        rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.forEach {
            runCatching { rule.onAllNodes(hasScrollToNodeAction())[it].performScrollToNode(hasText(text)) }
        }
        rule.waitForIdle()
    }

    /** The search tab, a query, then the ticker's row. */
    private fun open(query: String, ticker: String, shows: String = "Statistics") {
        DashboardUser.tab(rule, 2)
        rule.onNode(hasSetTextAction()).performTextInput(query)
        waitFor(ticker)
        click(ticker)
        waitFor(shows)
    }

    /** Text in a dialog too (a second root, which the screen's text leaves out). */
    private fun waitForAnywhere(text: String) = rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits for the first LikeButton in the dashboard's view tree and returns it.
     */
    private fun star(): LikeButton {
        // Checks depth first whether the view is a LikeButton, then goes through its children in
        // order.
        fun find(v: View): LikeButton? =
            v as? LikeButton ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The top bar's star may not be in the view tree yet when the screen's text shows.
        var button: LikeButton? = null
        // onActivity runs the search on the main thread. The wait retries until the button exists.
        rule.waitUntil(20_000) { dashboard.onActivity { button = find(it.window.decorView) }; button != null }
        return button!!
    }

    /** Waits until the trade screen has the price and buying power that an order takes: each title followed by its amount. */
    private fun waitForPrices() = rule.waitUntil(20_000) {
        // Needs Market price, while Buying power may be missing. Where a title is present, the
        // next text must start with "$". For example, ["Market price", "$141.80", "Buying power",
        // "$10,002.40"] passes, but ["Market price", "Buying power"] fails.
        val texts = runCatching { screen() }.getOrDefault(emptyList())
        "Market price" in texts && listOf("Market price", "Buying power").all { title ->
            texts.indexOf(title).let { it < 0 || texts.getOrNull(it + 1)?.startsWith("$") == true }
        }
    }

    /** Buy or Sell, then an amount on the keypad, once the trade screen has what the order takes. */
    private fun startTrade(side: String, amount: String, inShares: Boolean = false) {
        // Waits until the side's button text shows as a whole entry.
        waitForAll(side)
        // The button opens the trade only once the position has loaded: "My investment" shows for a holding, the star for none.
        if ("My investment" !in screen()) star()
        // Takes the first node reading Buy or Sell.
        click(side)
        waitFor("Continue")
        // Switches the order type to shares, then waits for the trade screen to show again.
        if (inShares) {
            click("Order type")
            click("$side in shares")
            waitFor("Continue")
        }
        // The amount is only typed once both prices are shown.
        waitForPrices()
        // The keypad's key, not another text that shows the same digit (the estimated shares read "0").
        amount.forEach { rule.onAllNodes(hasText(it.toString()) and hasClickAction()).onFirst().performClick() }
    }

    /**
     * Taps the trade screen's [button], and again after OK while the market's status has not arrived:
     * the screen takes the market as closed until it has.
     */
    private fun tapPastMarketStatus(button: String) = rule.waitUntil(20_000) {
        // Returns true when no closed-market message shows after the tap. Otherwise it taps OK,
        // and waitUntil tries the button again.
        click(button)
        rule.waitForIdle()
        rule.onAllNodesWithText("The market is closed. Try again when it opens.").fetchSemanticsNodes().isEmpty()
            .also { open -> if (!open) click("OK") }
    }

    /** Buy or Sell, an amount on the keypad, Continue. */
    private fun trade(side: String, amount: String, inShares: Boolean = false) {
        startTrade(side, amount, inShares)
        tapPastMarketStatus("Continue")
    }

    /** The order placed screen, then after three seconds the order's result. */
    private fun toResult() {
        waitFor("placed")
        // idleFor moves the main looper's clock on by 4 s, past the three-second delay, so the
        // result shows without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitFor("Completed")
    }

    @Test
    fun `a stock opened from search shows its price stats about and similar stocks`() {
        open("GOO", "GOOGL")
        waitForAll("Alphabet Inc.", "$141.80", "Open", "$140.60", "52 wk high", "$153.80")
        // Scrolling to a text near the end of the about part brings the lower parts of the screen
        // into view.
        waitForAll("Similar stocks", "MSFT", "$402.56", "About Alphabet Inc.", "Internet Content", scrolledTo = "Sundar Pichai")
        click("MSFT")
        waitFor("Microsoft Corporation")
    }

    @Test
    fun `the star adds the stock to the watch list and takes it out`() {
        open("GOO", "GOOGL")
        // Puts GOOGL on the watch list. The home list below must then show it.
        star().performClick()
        rule.waitForIdle()
        pressBack()
        // Uses the home tab, which shows the watch list.
        DashboardUser.tab(rule, DashboardUser.HOME)
        waitForAll("GOOGL", scrolledTo = "GOOGL")
        click("GOOGL")
        waitFor("Statistics")
        // The star reads the watch list apart from the rest of the screen.
        rule.waitUntil(20_000) { star().isLiked }
        star().performClick()
        rule.waitForIdle()
        pressBack()
        // The watch list loaded again, without the stock.
        rule.waitUntil(20_000) { scrollTo("Watch list"); screen().let { "NVDA" in it && "GOOGL" !in it } }
    }

    @Test
    fun `share opens the share screen`() {
        open("GOO", "GOOGL")
        rule.onNodeWithContentDescription("Share").performClick()
        waitFor("WhatsApp")
    }

    @Test
    fun `buying in dollars places the order and moves buying power and position`() {
        open("GOO", "GOOGL")
        trade("Buy", "200")
        waitFor("Confirm")
        // $200 at the price of $141.80 buys 200 / 141.80 = 1.410437235…, shown as 1.41043724.
        waitForAll("$200", "1.41043724")
        click("Confirm")
        waitFor("Your stock purchase order was placed.")
        toResult()
        waitForAll("$200", "1.41043724", "Completed")
        click("Perfect")
        // The buying power is 10,002.40 − 200 = 9,802.40.
        waitFor("$9,802.40")
        waitForAll("GOOGL", scrolledTo = "GOOGL")
    }

    @Test
    fun `the market check shows the quote and goes on to the confirmation`() {
        open("GOO", "GOOGL")
        startTrade("Buy", "5")
        // Opens the market check in place of Continue, and also gets past the closed-market
        // dialog.
        tapPastMarketStatus("Check market price")
        waitFor("141.94")
        waitForAll("Best bid and offer across the markets", "Bid", "141.66", "Ask")
        // Taps the last of the nodes reading Continue.
        rule.onAllNodesWithText("Continue").onLast().performClick()
        waitFor("Confirm")
        // The shares are 5 / 141.80 = 0.035260931…, shown as 0.03526093. They come from the price
        // of $141.80, not from the 141.94 the check showed.
        waitForAll("$5", "0.03526093")
    }

    @Test
    fun `selling shares of a position places the order`() {
        open("AAP", "AAPL", shows = "My investment")
        trade("Sell", "2", inShares = true)
        waitFor("Confirm")
        // 2 × 189.84 = 379.68.
        waitForAll("Sell in shares", "2", "$379.68")
        click("Confirm")
        toResult()
        waitForAll("Date of sale", "Completed")
        click("Perfect")
        // The buying power is 10,002.40 + 379.68 = 10,382.08, and the AAPL position goes from 10
        // shares to 8.
        waitFor("$10,382.08")
        // The position's row, once the positions have loaded again: the ticker, then its shares.
        rule.waitUntil(20_000) { scrollTo("AAPL"); screen().let { it.getOrNull(it.indexOf("AAPL") + 1) == "8" } }
    }

    @Test
    fun `an order the server refuses shows the error`() {
        open("AAP", "AAPL", shows = "My investment")
        // 20 shares is more than the 10 AAPL the demo account holds.
        trade("Sell", "20", inShares = true)
        waitFor("Confirm")
        click("Confirm")
        // The error shows in a dialog, which the screen's text leaves out.
        waitForAnywhere("An unexpected error occurred. Please try again.")
    }

    @Test
    fun `an amount above the buying power is refused`() {
        open("GOO", "GOOGL")
        // $20,000 is more than the $10,002.40 buying power.
        trade("Buy", "20000")
        waitForAnywhere("You don't have enough buying power for this order")
    }
}
