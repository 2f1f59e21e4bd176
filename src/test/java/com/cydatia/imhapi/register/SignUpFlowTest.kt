package com.cydatia.imhapi.register

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.cydatia.imhapi.SplashActivity
import com.cydatia.imhapi.standin.HapiStandIn
import com.cydatia.imhapi.testing.AppStart
import com.mukesh.OtpView
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Sign-up from the launcher against the API stand-in: walkthrough, country, phone, email, code,
// password, identity step.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SignUpFlowTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitForText(text: String, substring: Boolean = false) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    /** Launches the app and goes from the walkthrough through country and phone to the email step. */
    private fun toEmailStep(): ActivityScenario<SplashActivity> = AppStart.launch().also {
        waitForText("Sign up")
        rule.onNodeWithText("Sign up").performClick()
        waitForText("Where do you live?")
        waitForText("Perú")
        rule.onNodeWithText("Continue").performClick()
        waitForText("What is your phone number?")
        field("Phone number").performTextInput("912345678")
        rule.onNodeWithText("Continue").performClick()
        waitForText("What is your email?")
    }

    private fun <T : View> ViewGroup.find(type: Class<T>): T? = (0 until childCount).firstNotNullOfOrNull {
        val child = getChildAt(it)
        if (type.isInstance(child)) type.cast(child) else (child as? ViewGroup)?.find(type)
    }

    @Test
    fun newUserSignsUpUpToTheIdentityStep() {
        toEmailStep().use { scenario ->
            val email = "new.user@hapi.example"
            field("Email").performTextInput(email)
            rule.onNodeWithText("Continue").performClick()
            waitForText("We sent you a code")
            val code = checkNotNull(HapiStandIn.emailCode(email))
            scenario.onActivity { (it.window.decorView as ViewGroup).find(OtpView::class.java)!!.setText(code) }
            waitForText("Your email is verified")
            // The success dialog leaves by itself after its time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
            waitForText("Create your password")
            field("Password").performTextInput("short")
            // The rules still broken show as the user types.
            waitForText("a capital letter, a symbol", substring = true)
            field("Password").performTextReplacement("Newpass1!")
        }
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefused() {
        toEmailStep().use {
            field("Email").performTextInput(HapiStandIn.DEMO_EMAIL)
            waitForText("This email is already registered")
            assertNull(HapiStandIn.emailCode(HapiStandIn.DEMO_EMAIL))
        }
    }
}
