package com.cydatia.imhapi.reports

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.testing.DashboardUser
import org.junit.Assert.assertTrue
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
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun openDocuments() = DashboardUser.open(rule).also {
        DashboardUser.tab(rule, DashboardUser.PORTFOLIO)
        DashboardUser.waitFor(rule, "Reports")
        rule.onNodeWithText("Reports").performClick()
        DashboardUser.waitFor(rule, "Trade confirmation")
    }

    @Test
    fun aStatementIsDownloadedAndOpenedInAViewer() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openDocuments()
        // The chip and, below it, this month's statement (the demo account's deposit).
        val titled = rule.onAllNodesWithText("Account statement")
        rule.waitUntil(10_000) { titled.fetchSemanticsNodes().size == 2 }
        titled[titled.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.top }.index].performClick()
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW
        }
        val uri = shadowOf(app).nextStartedActivity.data!!
        assertTrue(uri.toString(), uri.toString().startsWith("content://com.cydatia.imhapi.fileprovider/investor_documents/"))
        val pdf = app.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
        assertTrue(pdf, pdf.startsWith("%PDF") && "/STATEMENT/" in pdf)
    }

    @Test
    fun noTradeConfirmationsShowsTheEmptyState() {
        openDocuments()
        rule.onNodeWithText("Trade confirmation").performClick()
        DashboardUser.waitFor(rule, "You have no documents yet")
    }
}
