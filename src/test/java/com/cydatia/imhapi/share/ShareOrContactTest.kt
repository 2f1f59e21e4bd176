/*
 * Walks the dashboard to the contact and share choices and checks the intents those choices start.
 * No other app runs: Robolectric only records the started intents, and tap reads them back. Every
 * dashboard opened here is closed after each test through DashboardUser.close.
 */
package com.cydatia.imhapi.share

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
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

// The share-or-contact screen: contact opens the chosen app's page, share sends the message.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShareOrContactTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After
    fun close() = DashboardUser.close()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Waits for the text, clicks it and lets the composition settle. It returns the next recorded
     * started intent, or null when the tap started nothing. Callers ignore the result of taps that
     * only move between screens.
     */
    private fun tap(text: String): Intent? {
        DashboardUser.waitFor(rule, text)
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun contactStartsTheChosenAppsIntent() {
        DashboardUser.open(rule)
        DashboardUser.tab(rule, DashboardUser.BANKING)
        // No wait is needed here, because the following tap waits for "Contact us" to appear.
        rule.onNodeWithText("Withdraw").performClick()
        tap("Contact us")
        // Each contact choice is checked only by its action and one part of its data URI, not by
        // the full address.
        tap("WhatsApp")!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("wa.me", it.data?.host)
        }
        tap("Email")!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto", it.data?.scheme)
        }
    }

    @Test
    fun shareFromReferralsSendsTheMessageThroughAChooser() {
        DashboardUser.open(rule)
        // Index 3 is the referrals tab in the bar order home, banking, search, referrals,
        // portfolio. The substring wait holds until a text containing the referral link is on
        // screen.
        DashboardUser.tab(rule, 3)
        DashboardUser.waitFor(rule, "referral?code=")
        tap("Share")
        val chooser = tap("Telegram")!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer API levels. The chooser carries
        // the actual SEND intent in EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // orEmpty makes a missing text fail the startsWith check instead of throwing. The text is
        // also the assertion message, so a mismatch shows what was sent.
        val text = send.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, text.startsWith("Ana "))
    }
}
