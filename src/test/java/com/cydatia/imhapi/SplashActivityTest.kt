/*
 * Checks two starts in one test. The first shows the launcher image, then a screen offering
 * sign-up whose existing-account action reaches the login screen. The second, through the launcher
 * intent, opens on the login screen with no sign-up offer.
 */
package com.cydatia.imhapi

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.cydatia.imhapi.testing.AppStart
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun firstOpenShowsTheSplashThenTheWalkthroughAndLaterOpensTheLogin() {
        AppStart.launch().use {
            rule.onNodeWithContentDescription("Launcher").assertExists()
            // Each wait polls the screen text for up to ten seconds and fails the test when the
            // text never appears.
            rule.waitUntil(10_000) { AppStart.screenText(rule).contains("Sign up") }
            // Its sign-up button leads to the country step (SignUpFlowTest); "log in" to the login screen.
            rule.onNodeWithText("I already have an account").performClick()
            rule.waitUntil(10_000) { AppStart.screenText(rule).contains("I forgot my password") }
        }
        // Launched only after the first scenario is closed, so it shows what a later open does.
        ActivityScenario.launch<SplashActivity>(AppStart.launcherIntent()).use {
            rule.waitUntil(10_000) { AppStart.screenText(rule).contains("Log in") }
            assertFalse(AppStart.screenText(rule).contains("Sign up"))
        }
    }
}
