/*
 * Compose UI tests of the forgotten-password path, run under Robolectric on a fixed screen size.
 * Before each test the first-open flag is saved, so the launcher skips the walkthrough, and
 * AppStart.anyThreadAsMain is set up; AppStart.mainThreadCheck runs after each test. toCodeStep
 * drives the screens to code entry. One test types the code HapiStandIn holds for the demo email
 * and expects a new password and a dashboard start; the other types a different code and expects
 * the error with no password step.
 */
package com.cydatia.imhapi.forgotpwd

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.SplashActivity
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.standin.HapiStandIn
import com.cydatia.imhapi.testing.AppStart
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The forgotten password from the launcher's login screen: email, the emailed code, a new password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ForgotPasswordTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun returningUser() {
        HapiPreference(app).saveFirstOpen()
        AppStart.anyThreadAsMain()
    }

    @After
    fun mainThreadCheck() = AppStart.mainThreadCheck()

    private fun waitForText(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Every editable node in on-screen order; on the recovery screen, index 0 is the email field.
     */
    private fun fields() = rule.onAllNodes(hasSetTextAction())

    /** From the login screen to the code step for the demo user. */
    private fun toCodeStep(): ActivityScenario<SplashActivity> = AppStart.launch().also {
        waitForText("I forgot my password")
        rule.onNodeWithText("I forgot my password").performClick()
        waitForText("Recover your password")
        fields()[0].performTextInput(HapiStandIn.DEMO_EMAIL)
        rule.onNodeWithText("Send code").performClick()
        waitForText("Check your email")
        // The success dialog leaves by itself after its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        waitForText("We sent you a code")
    }

    private fun ActivityScenario<SplashActivity>.typeCode(code: String) = onActivity { AppStart.typeCode(it, code) }

    @Test
    fun newPasswordFromTheEmailedCodeLogsIn() {
        // use closes the scenario when the block ends, also on failure; the !! throws if
        // HapiStandIn holds no recovery code for the demo email.
        toCodeStep().use { scenario ->
            scenario.typeCode(HapiStandIn.recoveryCode(HapiStandIn.DEMO_EMAIL)!!)
            waitForText("New password")
            AppStart.setNewPassword(rule, "Fresh1234!")
            AppStart.logInOnScreen(rule, HapiStandIn.DEMO_EMAIL, "Fresh1234!")
            // AppStart.nextStarted waits for the next activity start, and its component must name
            // the dashboard.
            assertEquals("com.cydatia.imhapi.dashboard.DashboardActivity", AppStart.nextStarted(rule).component?.className)
        }
    }

    @Test
    fun aWrongCodeShowsItsErrorAndStays() {
        // 000000 is typed unless it equals the stored code, in which case 111111 is typed, so the
        // code is always wrong; a null stored code also leads to 000000.
        toCodeStep().use { scenario ->
            scenario.typeCode("000000".takeIf { it != HapiStandIn.recoveryCode(HapiStandIn.DEMO_EMAIL) } ?: "111111")
            waitForText("Something went wrong")
            waitForText("The code is not valid.")
            // No node with the new-password title means the flow stayed on the code step.
            assertEquals(0, rule.onAllNodesWithText("New password").fetchSemanticsNodes().size)
        }
    }
}
