/*
 * Checks the settings screen reached from the dashboard's portfolio tab. A language stored
 * beforehand must be applied both to the screen and to the help address it opens. Logging out must
 * remove the stored user and start an intent that leads back to the login screen. Preferences are
 * written before the dashboard opens, so they are in place when the app reads them. The default
 * Locale is captured when the test instance is built and restored afterwards, so a language the
 * app applies does not carry into later tests.
 */
package com.cydatia.imhapi.settings

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.SplashActivity
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.testing.AppStart
import com.cydatia.imhapi.testing.DashboardUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The settings screen, opened from the dashboard's portfolio tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Polls for up to 15 seconds until some node's text equals the string exactly. waitUntil
     * throws if that never happens.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Read when the test instance is constructed, before the test body can change the default.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun helpOpensInTheChosenLanguageAndLogOutReturnsToTheLogin() {
        HapiPreference(app).saveFirstOpen()
        // "pt" is the code that later appears translated in the settings title and as a path
        // segment of the expected help address.
        HapiPreference(app).saveLanguage("pt")
        DashboardUser.open(rule).use {
            DashboardUser.tab(rule, DashboardUser.PORTFOLIO)
            waitForText("Settings")
            rule.onNodeWithText("Settings").performClick()
            // The stored language applies to the settings screen.
            waitForText("Configurações")
            rule.onNodeWithText("Help").performClick()
            // Runs the main looper until the Help tap has started an activity, then checks which
            // activity it is and which address it was given.
            val help = AppStart.nextStarted(rule)
            assertEquals("com.cydatia.imhapi.webview.WebViewActivity", help.component?.className)
            assertEquals("https://support-portal.example/pt/support/", help.getStringExtra("DATA"))

            // The user is asserted present first, so the later null check proves the log-out
            // removed it.
            assertNotNull(LocalDatabaseAccess(app).getUser())
            // performScrollTo brings the log-out entry into view before it is clicked.
            rule.onNodeWithText("Sair").performScrollTo().performClick()
            val restart = AppStart.nextStarted(rule)
            assertNull(LocalDatabaseAccess(app).getUser())
            // Launching the restart intent in its own scenario shows where it leads. This inner
            // use closes that scenario before the dashboard's scenario closes.
            ActivityScenario.launch<SplashActivity>(restart).use { waitForText("Log in") }
        }
    }
}
