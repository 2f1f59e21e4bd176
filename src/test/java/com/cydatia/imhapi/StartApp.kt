/*
 * Asserts nothing. It records the splash text, waits up to thirty seconds for non-empty text that
 * differs from it, then waits for Compose to idle so the second printout shows the settled screen.
 */
package com.cydatia.imhapi

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.cydatia.imhapi.testing.AppStart
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not a test: surefire runs it only when named): starts the stand-ins,
 * launches the launcher activity through its MAIN/LAUNCHER intent and prints what each screen
 * shows, until the screen after the splash has settled.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        // Started before the launch so it is running when the app starts; its value is printed
        // with the launcher class name.
        val server = AppStart.standIn()
        println("API stand-in at $server; launching ${AppStart.launcherIntent().component?.className}")
        AppStart.launch().use {
            val splash = AppStart.screenText(rule)
            println("Screen: $splash")
            rule.waitUntil(30_000) { AppStart.screenText(rule).let { it.isNotEmpty() && it != splash } }
            rule.waitForIdle()
            println("Screen: ${AppStart.screenText(rule)}")
        }
    }
}
