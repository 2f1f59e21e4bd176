/*
 * Robolectric Compose tests of logging in from SplashActivity as a returning user; the first-open
 * flag is saved before each test so the walkthrough is skipped. Each test launches through
 * AppStart, drives the login screen and checks what the app starts next through the shadow
 * application. Good credentials give the dashboard and a stored user, and a wrong password starts
 * nothing. A raised remote-config minimum version leads to a store link. A second launch that logs
 * in by biometrics stores a new token.
 */
package com.cydatia.imhapi.login

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.SplashActivity
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.auth.updateversion.utils.REMOTE_CONFIG_MIN_VERSION
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.standin.HapiStandIn
import com.cydatia.imhapi.testing.AppStart
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt

/** Log in from the launcher, as a returning user (the walkthrough already seen). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LoginTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun returningUser() {
        HapiPreference(app).saveFirstOpen()
    }

    private fun waitForText(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Returns and removes the oldest activity start Robolectric recorded, or null if none
     * happened.
     */
    private fun startedActivity(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits, running the main looper, for the dashboard to be started. */
    private fun waitForDashboard(): Intent = AppStart.nextStarted(rule)

    @Test
    fun demoUserLandsOnTheDashboard() {
        AppStart.launch().use {
            AppStart.logInOnScreen(rule, HapiStandIn.DEMO_EMAIL, HapiStandIn.DEMO_PASSWORD)
            assertEquals("com.cydatia.imhapi.dashboard.DashboardActivity", waitForDashboard().component?.className)
            // A user saved in the local database shows the log-in result was stored, not only
            // navigated to.
            assertNotEquals(null, LocalDatabaseAccess(app).getUser())
        }
    }

    @Test
    fun wrongPasswordShowsItsDialog() {
        AppStart.launch().use {
            AppStart.logInOnScreen(rule, HapiStandIn.DEMO_EMAIL, "not-the-password")
            waitForText("The email or the password is not correct.")
            // null means nothing was started, so the dialog kept the user on the login screen.
            assertEquals(null, startedActivity())
        }
    }

    @Test
    fun newerRequiredVersionBlocksWithTheUpdateDialog() {
        // 4.1 is above the installed 4.0.6, though it has fewer and shorter parts.
        Firebase.remoteConfig.setDefaultsAsync(mapOf(REMOTE_CONFIG_MIN_VERSION to "4.1"))
        // The default is set before launch, so the value is already in place when the app starts
        // and reads it.
        AppStart.launch().use {
            waitForText("A new version is available")
            rule.onNodeWithText("Update").performClick()
            // The Update button must start the store page for this app's package.
            assertEquals("market://details?id=com.cydatia.imhapi", startedActivity()?.data.toString())
        }
    }

    @Test
    fun biometricLogInRefreshesTheStoredSession() {
        AppStart.launch().use {
            AppStart.logInOnScreen(rule, HapiStandIn.DEMO_EMAIL, HapiStandIn.DEMO_PASSWORD)
            waitForDashboard()
        }
        // Read after the first scenario has closed: the token from the password log-in, kept to
        // compare with the one the biometric log-in stores.
        val firstToken = LocalDatabaseAccess(app).getUser()!!.token
        // Biometric login is switched on before the second launch, so the login screen shows the
        // biometric entry clicked below.
        HapiPreference(app).saveBiometricLogin(true)
        ActivityScenario.launch<SplashActivity>(AppStart.launcherIntent()).use {
            waitForText("Log in")
            // The header's second image is the biometric entry, below the logo.
            rule.onAllNodesWithContentDescription("Launcher")[1].performClick()
            // The prompt has to be shown before Robolectric can report a successful authentication
            // for its current session.
            rule.waitForIdle()
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            waitForDashboard()
            // A different token shows that the biometric path logged in again and replaced the
            // stored session.
            assertNotEquals(firstToken, LocalDatabaseAccess(app).getUser()!!.token)
        }
    }
}
