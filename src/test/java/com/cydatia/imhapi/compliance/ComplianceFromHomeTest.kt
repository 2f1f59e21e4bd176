/*
 * Changes the DEMO_EMAIL user's status on HapiStandIn after the dashboard opens, then checks which
 * prompt home offers. One case is a profile prompt that opens the compliance WebView and comes
 * back on its BACK event; the other is only a contact option.
 */
package com.cydatia.imhapi.compliance

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.cydatia.imhapi.compliance.interface_.WebViewComplianceInterface
import com.cydatia.imhapi.standin.HapiStandIn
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

// Home asks a user whose onboarding isn't complete to finish the profile in the compliance form.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ComplianceFromHomeTest {
    @get:Rule val rule = createEmptyComposeRule()

    @After
    fun close() = DashboardUser.close()

    /** The review changes the status while the app is open; home shows it when the user returns. */
    private fun homeWithStatus(status: String) = DashboardUser.open(rule).also {
        HapiStandIn.setStatus(HapiStandIn.DEMO_EMAIL, status)
        DashboardUser.tab(rule, DashboardUser.BANKING)
        DashboardUser.tab(rule, DashboardUser.HOME)
    }

    @Test
    fun completeYourProfileOpensTheComplianceFormAndItsBackReturnsHome() {
        // COMPLETED_WITHOUT_KYC is the status under which home must offer profile completion.
        val scenario = homeWithStatus("COMPLETED_WITHOUT_KYC")
        DashboardUser.waitFor(rule, "Complete your profile")
        rule.onNodeWithText("Complete your profile").performClick()
        val web = DashboardUser.webView(rule, scenario)
        val url = shadowOf(web).lastLoadedUrl
        // The whole URL must match: https, one word segment before the compliance signup path, and
        // a hash of exactly 64 lowercase hex characters.
        assertTrue(url, Regex("""^https://broker\.example/\w+/signup/compliance\?hash=[0-9a-f]{64}$""").matches(url))

        (shadowOf(web).getJavascriptInterface(WebViewComplianceInterface.WEB_VIEW_COMPLIANCE_TAG) as WebViewComplianceInterface)
            .complianceActions(WebViewComplianceInterface.BACK)
        // BACK, sent through the interface registered under WEB_VIEW_COMPLIANCE_TAG, must bring
        // the home prompt back.
        DashboardUser.waitFor(rule, "Complete your profile")
    }

    @Test
    fun anAccountUnderInvestigationIsOfferedContactInstead() {
        homeWithStatus("INVESTIGATION")
        DashboardUser.waitFor(rule, "Contact us")
        // Zero matching nodes shows the contact option replaces the profile prompt rather than
        // sitting beside it.
        assertEquals(0, rule.onAllNodesWithText("Complete your profile").fetchSemanticsNodes().size)
        rule.onNodeWithText("Contact us").performClick()
        // The contact option leads to the same contact screen text as the banking tab's.
        DashboardUser.waitFor(rule, "WhatsApp")
    }
}
