package com.cydatia.imhapi.referrals

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.standin.HapiStandIn
import com.cydatia.imhapi.testing.AppStart
import com.cydatia.imhapi.testing.DashboardUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Referrals tab of the dashboard: the user's link, and the gifts earned with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReferralsTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun waitForText(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theLinkIsCopiedAndAClaimedGiftMovesToClaimed() {
        DashboardUser.open(rule).use {
            // The bottom bar's fourth tab.
            DashboardUser.tab(rule, 3)
            val linkStart = HapiStandIn.start() + "referral?code="
            // Waits until the link has loaded before reading it on the next line, so first()
            // always finds it.
            rule.waitUntil(15_000) { AppStart.screenText(rule).any { it.startsWith(linkStart) } }
            val link = AppStart.screenText(rule).first { it.startsWith(linkStart) }

            rule.onNodeWithText("Copy link").performClick()
            waitForText("Link copied to the clipboard")
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clipboard holds the share message with the exact link that was shown on screen.
            assertEquals("Ana invites you to Hapi: $link", clipboard.primaryClip!!.getItemAt(0).text)

            rule.onNodeWithText("My gifts").performClick()
            waitForText("Claim")
            // Before claiming, nothing is listed as claimed.
            assertFalse(AppStart.screenText(rule).contains("Claimed"))
            rule.onNodeWithText("Claim").performClick()
            // The stand-in buys the gift's $10 in the cheapest stock sold in fractions.
            waitForText("in GOOGL stock")
            assertTrue(AppStart.screenText(rule).contains("$10.00"))
            rule.onNodeWithText("Go to my gifts").performClick()
            // The section titles fade: "To claim" goes, "Claimed" comes.
            rule.waitUntil(15_000) { AppStart.screenText(rule).let { it.contains("Claimed") && !it.contains("To claim") } }
            val gifts = AppStart.screenText(rule)
            // The earlier wait made sure "Claimed" is present, so indexOf is never -1 here. Only
            // the texts from that heading to the end are checked, so the gift must come after it.
            assertTrue(gifts.subList(gifts.indexOf("Claimed"), gifts.size).containsAll(listOf("Referral gift", "GOOGL")))
        }
    }
}
