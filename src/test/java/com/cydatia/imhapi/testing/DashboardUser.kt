/*
 * Opens the dashboard as the logged-in demo user and helps tests move around it. open records
 * every scenario it launches in a shared list, and close closes and clears them. Tests that open
 * without use must therefore call close afterwards. tab and waitFor find the bottom bar and texts
 * through semantics, while webView searches the classic view tree.
 */
package com.cydatia.imhapi.testing

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.cydatia.imhapi.dashboard.DashboardActivity

/** The dashboard as the demo user sees it after logging in, past the first visit's welcome screen. */
object DashboardUser {
    /**
     * Indices into the bottom bar's Tab-role nodes, in the order listed on tab.
     */
    const val HOME = 0
    const val BANKING = 1
    const val PORTFOLIO = 4

    /**
     * The object lives for the whole JVM, so this list spans tests until close empties it.
     */
    private val opened = mutableListOf<ActivityScenario<DashboardActivity>>()

    fun open(rule: ComposeTestRule): ActivityScenario<DashboardActivity> =
        AppStart.launchDashboard().also {
            opened += it
            // The welcome prompt is dismissed with Later before returning, so callers start on the
            // dashboard itself.
            waitFor(rule, "Later")
            rule.onNodeWithText("Later").performClick()
            rule.waitForIdle()
        }

    /**
     * Closes the dashboards this test opened: their screens stop asking the stand-in, which the next
     * test resets, so that no answer to an old session ("session expired") reaches the next test.
     */
    fun close() {
        opened.forEach { it.close() }
        opened.clear()
    }

    /** Taps a tab of the bottom bar (home, banking, search, referrals, portfolio). */
    fun tab(rule: ComposeTestRule, index: Int) {
        // Tabs are found by their Role.Tab semantics in tree order. PORTFOLIO (4) picks the fifth
        // tab, and an index beyond the bar's tabs throws.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[index].performClick()
        rule.waitForIdle()
    }

    /**
     * substring = true lets a fragment such as "referral?code=" match a longer text. waitUntil
     * throws after 10 seconds.
     */
    fun waitFor(rule: ComposeTestRule, text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** The web view the current screen shows, once it has loaded an address. */
    fun webView(rule: ComposeTestRule, scenario: ActivityScenario<DashboardActivity>): WebView {
        var found: WebView? = null
        rule.waitUntil(10_000) {
            // onActivity runs the search on the main thread. A WebView counts only once its shadow
            // reports a loaded URL, so a view that has not loaded anything yet is not returned.
            scenario.onActivity { found = it.window.decorView.find() }
            found?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } != null
        }
        return found!!
    }

    /**
     * Depth-first search of the view tree that checks each parent before its children and returns
     * the first WebView.
     */
    private fun View.find(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find() } }
}
