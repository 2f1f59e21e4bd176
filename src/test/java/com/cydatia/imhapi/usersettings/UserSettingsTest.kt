/*
 * Opens the user settings from the settings screen and checks two flows. In the first, the
 * password is changed through the emailed code until the new password logs in. In the second, dark
 * mode and the language are switched and the next screen is checked to follow them.
 * openFromTheSettingsEntry walks the dashboard and returns the intent the Settings entry started,
 * which each test launches in its own scenario. The default locale, the default night mode and the
 * LiveData thread check are restored after each test. AppCompatDelegate's collection of activity
 * delegates is emptied before each test.
 */
package com.cydatia.imhapi.usersettings

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.SplashActivity
import com.cydatia.imhapi.dashboard.DashboardActivity
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.standin.HapiStandIn
import com.cydatia.imhapi.testing.AppStart
import com.cydatia.imhapi.testing.DashboardUser
import com.fenrinor.uikit.color.blackHapi
import com.fenrinor.uikit.color.whiteHapi
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Locale

/** The user settings, opened from the settings screen's Settings entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UserSettingsTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val locale = Locale.getDefault()

    /** Activities earlier tests left undestroyed would be made again in night mode as well. */
    @Before
    fun forgetOtherTestsActivities() = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }

    @After
    fun restoreGlobals() {
        Locale.setDefault(locale)
        // The default night mode is static in AppCompatDelegate, so a mode set during a test would
        // otherwise carry over to later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Returns LiveData's thread check to the default executor. Only the password test replaces
        // it.
        AppStart.mainThreadCheck()
    }

    private fun waitForText(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The colour a text is laid out in (read from the layout, not from pixels). */
    private fun colorOf(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the node's current layout. single()
        // fails unless exactly one layout came back. The colour is read from the style the text
        // was laid out with.
        rule.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    private fun openFromTheSettingsEntry(): Intent {
        // use closes the dashboard scenario on return, after the started intent has already been
        // taken.
        DashboardUser.open(rule).use {
            DashboardUser.tab(rule, DashboardUser.PORTFOLIO)
            waitForText("Settings")
            rule.onNodeWithText("Settings").performClick()
            waitForText("Help")
            // The screen's title, then the entry.
            rule.onAllNodesWithText("Settings")[1].performClick()
            return AppStart.nextStarted(rule)
        }
    }

    @Test
    fun changedPasswordLeadsToTheLoginScreenWhereItLogsIn() {
        HapiPreference(app).saveFirstOpen()
        // The check is switched off before any screen starts; restoreGlobals switches it back.
        AppStart.anyThreadAsMain()
        ActivityScenario.launch<UserSettingsActivity>(openFromTheSettingsEntry()).use { scenario ->
            waitForText("Change password")
            rule.onNodeWithText("Change password").performClick()
            waitForText("Send code")
            rule.onNodeWithText("Send code").performClick()
            waitForText("Check your email")
            // The success dialog leaves by itself after its time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
            waitForText("We sent you a code")
            // recoveryCode reads the code HapiStandIn issued for the demo email. onActivity runs
            // typeCode on the main thread, where the view is changed.
            scenario.onActivity { AppStart.typeCode(it, HapiStandIn.recoveryCode(HapiStandIn.DEMO_EMAIL)!!) }
            waitForText("New password")
            AppStart.setNewPassword(rule, "Fresh1234!")
            val login = AppStart.nextStarted(rule)
            // The login intent names its start destination in an extra, and SplashActivity is then
            // launched with that intent.
            assertEquals("LoginScreen", login.getStringExtra("startDestination"))
            ActivityScenario.launch<SplashActivity>(login).use {
                // The dashboard starts only if the new password logs in, which shows the change
                // reached the account.
                AppStart.logInOnScreen(rule, HapiStandIn.DEMO_EMAIL, "Fresh1234!")
                assertEquals(DashboardActivity::class.java.name, AppStart.nextStarted(rule).component?.className)
            }
        }
    }

    @Test
    fun darkModeAndLanguageChangeWhatTheNextScreenShows() {
        HapiPreference(app).saveFirstOpen()
        val intent = openFromTheSettingsEntry()
        assertEquals(UserSettingsActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<UserSettingsActivity>(intent).use {
            waitForText("Dark mode")
            // Before the switch, the label is laid out in blackHapi.
            assertEquals(blackHapi, colorOf("Dark mode"))
            // The second switch (after biometric log in); the activity is made again in night mode.
            rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))[1].performClick()
            // The recreated activity needs time to compose, so the colour is polled until it
            // becomes whiteHapi rather than checked once.
            rule.waitUntil(15_000) { colorOf("Dark mode") == whiteHapi }
            assertTrue(HapiPreference(app).isDarkMode())

            rule.onNodeWithText("Language").performClick()
            waitForText("Languages")
            rule.onNodeWithText("SPANISH").performClick()
            waitForText("Idiomas")
            // Going back from the language list returns to the user settings, now shown in
            // Spanish.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitForText("Modo oscuro")
            assertTrue(AppStart.screenText(rule).containsAll(listOf("Seguridad", "Cambiar contraseña", "Idioma")))
            // The choice is stored as the code "es", although the list shows SPANISH.
            assertEquals("es", HapiPreference(app).languageSelected)
        }
    }
}
