/*
 * Covers the investor documents screen, opened from the portfolio tab. The first test taps a
 * statement row and waits until a viewer intent is started. It then reads the downloaded file back
 * through the path in its content URI. The second test switches to the trade confirmations list
 * and expects the empty state.
 */
package com.cydatia.imhapi.reports

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.testing.DashboardUser
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Investor documents, opened from the portfolio tab: a document is downloaded and handed to a viewer.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InvestorDocumentsTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After
    fun close() = DashboardUser.close()

    private val app: Application = ApplicationProvider.getApplicationContext()

    // This month's statement (the demo account's deposit): a row with its date and title.
    private val row = hasText("Account statement") and SemanticsMatcher("date and title") {
        // Only nodes with exactly two texts match, so a node carrying just the "Account statement"
        // text, without a date, is left out.
        it.config.getOrNull(SemanticsProperties.Text)?.size == 2
    }

    /** The documents screen, once its first list (statements) has loaded. */
    private fun openDocuments() {
        DashboardUser.open(rule)
        DashboardUser.tab(rule, DashboardUser.PORTFOLIO)
        DashboardUser.waitFor(rule, "Reports")
        rule.onNodeWithText("Reports").performClick()
        // Waits until at least one statement row is on screen, so the first list has loaded.
        rule.waitUntil(10_000) { rule.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aStatementIsDownloadedAndOpenedInAViewer() {
        // The permission is granted before the click, so the download does not stop to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openDocuments()
        rule.onAllNodes(row)[0].performClick()
        // The download completes off the main thread, so each check first runs the main looper.
        // Peeking leaves the intent in place for the read on the next line.
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW
        }
        val uri = shadowOf(app).nextStartedActivity.data!!
        // The file must be shared through the app's file provider under investor_documents.
        assertTrue(uri.toString(), uri.toString().startsWith("content://com.cydatia.imhapi.fileprovider/investor_documents/"))
        // The provider's investor_documents path is the app's files folder of that name.
        val pdf = java.io.File(app.filesDir, uri.path!!).readText()
        assertTrue(pdf, pdf.startsWith("%PDF") && "/STATEMENT/" in pdf)
    }

    @Test
    fun noTradeConfirmationsShowsTheEmptyState() {
        openDocuments()
        // Switches to the trade confirmations list, which is empty for this user.
        rule.onNodeWithText("Trade confirmation").performClick()
        DashboardUser.waitFor(rule, "You have no documents yet")
    }
}
