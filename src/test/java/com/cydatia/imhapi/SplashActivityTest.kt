package com.cydatia.imhapi

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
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
            rule.waitUntil(10_000) { AppStart.screenText(rule).contains("Sign up") }
            rule.onNodeWithText("I already have an account").assertExists()
        }
        ActivityScenario.launch<SplashActivity>(AppStart.launcherIntent()).use {
            rule.waitUntil(10_000) { AppStart.screenText(rule).contains("Log in") }
            assertFalse(AppStart.screenText(rule).contains("Sign up"))
        }
    }
}
