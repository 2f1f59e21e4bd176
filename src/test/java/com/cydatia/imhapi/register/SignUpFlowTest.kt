/*
 * Robolectric Compose tests that walk the sign-up screens from SplashActivity; the identity check
 * runs on InquiryActivity against an SdkStandIn server, started for each test instance and shut
 * down after each test. toEmailStep and toIdentityStep fill the form, reading the emailed code
 * from HapiStandIn and setting it on the OtpView. runInquiry builds InquiryActivity from the
 * splash's for-result request, clicks through its screens and feeds its result back. The tests
 * check the account creation and compliance URL, a cancel, an early email refusal, a phone refusal
 * and a wrong code checked again.
 */
package com.cydatia.imhapi.register

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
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
import com.cydatia.imhapi.register.persona.SIGN_UP_INQUIRY_TEMPLATE_ID
import com.cydatia.imhapi.testing.AppStart
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.standin.SdkStandIn
import com.mukesh.OtpView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Sign-up from the launcher against the API stand-in: walkthrough, country, phone, email, code,
// password, identity check on the SDK, compliance form.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SignUpFlowTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    /** The SDK's server, holding the sign-up's template as one screen. */
    private val sdk = SdkStandIn.start(mapOf(SIGN_UP_INQUIRY_TEMPLATE_ID to listOf(SdkStandIn.START)))

    @After
    fun stopSdk() = sdk.shutdown()

    private fun waitForText(text: String, substring: Boolean = false) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * An editable node that also carries the label's text; the actions on it fail if no node or
     * more than one node matches.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    /** Launches the app and goes from the walkthrough through country and phone to the email step. */
    private fun toEmailStep(phone: String = "912345678"): ActivityScenario<SplashActivity> = AppStart.launch().also {
        waitForText("Sign up")
        rule.onNodeWithText("Sign up").performClick()
        waitForText("Where do you live?")
        // Waiting for the country to show makes sure the country step has loaded before Continue
        // is pressed.
        waitForText("Perú")
        rule.onNodeWithText("Continue").performClick()
        waitForText("What is your phone number?")
        field("Phone number").performTextInput(phone)
        rule.onNodeWithText("Continue").performClick()
        waitForText("What is your email?")
    }

    /**
     * Depth-first search of the view tree: it returns this view if it has the type and passes
     * where, otherwise the first match among the children in order, or null.
     */
    private fun <T : View> View.find(type: Class<T>, where: (T) -> Boolean = { true }): T? =
        if (type.isInstance(this) && where(type.cast(this))) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type, where) } }

    private fun <T : View> ActivityScenario<SplashActivity>.view(type: Class<T>): T? {
        // onActivity runs its block on the main thread before it returns, so found is set by the
        // time it is read.
        var found: T? = null
        onActivity { found = it.window.decorView.find(type) }
        return found
    }

    /** From the email step on: a new address, its code, a password; ends on the identity step. */
    private fun ActivityScenario<SplashActivity>.toIdentityStep(email: String) {
        field("Email").performTextInput(email)
        rule.onNodeWithText("Continue").performClick()
        waitForText("We sent you a code")
        // checkNotNull fails the test if HapiStandIn holds no code for this email.
        val code = checkNotNull(HapiStandIn.emailCode(email))
        // The OtpView is found in the view tree rather than through the Compose rule, and setting
        // its text enters the whole code at once.
        onActivity { it.window.decorView.find(OtpView::class.java)!!.setText(code) }
        waitForText("Your email is verified")
        // The success dialog leaves by itself after its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        waitForText("Create your password")
        // A short password first, so the broken rules are listed.
        field("Password").performTextInput("short")
        // The rules still broken show as the user types.
        waitForText("a capital letter, a symbol", substring = true)
        // The replacement meets the rules, so Continue can go on to the identity step.
        field("Password").performTextReplacement("Newpass1!")
        rule.onNodeWithText("Continue").performClick()
        waitForText("Verify your identity")
    }

    /**
     * Starts the identity check and runs the SDK's screens, clicking the given buttons (by text or
     * description); the app gets their result.
     */
    private fun ActivityScenario<SplashActivity>.runInquiry(vararg buttons: String) {
        rule.onNodeWithText("Start").performClick()
        // Lets the click's work run, so the for-result request is recorded before it is read.
        rule.waitForIdle()
        lateinit var splash: SplashActivity
        onActivity { splash = it }
        // Robolectric records the SDK launch instead of starting it, so the test builds
        // InquiryActivity itself from the same intent.
        val request = shadowOf(splash).nextStartedActivityForResult
        val inquiry = Robolectric.buildActivity(InquiryActivity::class.java, request.intent).setup().get()
        buttons.forEach { text ->
            val view = waitFor {
                // A shown view whose text matches the button label; a TextView with text is
                // compared by that text, and any other view by its content description.
                inquiry.window.decorView.find(View::class.java) { it.isShown && ((it as? TextView)?.text ?: it.contentDescription)?.toString() == text }
            }
            view.performClick()
        }
        // Waiting until the SDK activity is finishing means its result code and intent are set
        // before they are handed on.
        waitFor { inquiry.takeIf { it.isFinishing } }
        // Delivers the SDK's result to the splash as the answer to that request, as if the SDK had
        // returned on its own.
        shadowOf(splash).receiveResult(request.intent, shadowOf(inquiry).resultCode, shadowOf(inquiry).resultIntent)
    }

    /** Runs the main thread until the SDK's screen shows what is wanted (it answers on its own threads). */
    private fun <T : Any> waitFor(find: () -> T?): T {
        // Unlike waitUntil, this loop idles the main looper itself and sleeps 5 ms between tries,
        // so work posted from the SDK's threads gets run; check throws after 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            find()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun newUserSignsUpAndReachesTheComplianceForm() {
        toEmailStep().use { scenario ->
            scenario.toIdentityStep("new.user@hapi.example")
            scenario.runInquiry("Begin verifying")
            waitForText("Your account is created")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            // The compliance form opens at the address with the hash the server computed.
            rule.waitUntil(10_000) { scenario.view(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } != null }
            val url = shadowOf(scenario.view(WebView::class.java)).lastLoadedUrl
            // The URL must be the compliance path with a hash of exactly 64 lowercase hex
            // characters; the URL itself is the failure message.
            assertTrue(url, Regex("""^https://broker\.example/\w+/signup/compliance\?hash=[0-9a-f]{64}$""").matches(url))
        }
    }

    @Test
    fun aCancelledIdentityCheckSaysSoAndStays() {
        toEmailStep().use { scenario ->
            scenario.toIdentityStep("other.user@hapi.example")
            scenario.runInquiry("Close")
            waitForText("The verification was cancelled")
            // The Start button still being there shows the flow stayed on the identity step.
            rule.onNodeWithText("Start").assertExists()
        }
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefused() {
        toEmailStep().use {
            // Continue is never pressed: typing the registered address is enough for the refusal
            // to show.
            field("Email").performTextInput(HapiStandIn.DEMO_EMAIL)
            waitForText("This email is already registered")
            // No code is stored for the demo email, so no code was sent for it.
            assertNull(HapiStandIn.emailCode(HapiStandIn.DEMO_EMAIL))
        }
    }

    @Test
    fun aPhoneAlreadyRegisteredIsRefusedWithItsOwnMessage() {
        // The demo account's number.
        toEmailStep(phone = "987654321").use { scenario ->
            scenario.toIdentityStep("second.phone@hapi.example")
            // The phone is refused only once the identity check is done and signUpUser runs, which
            // maps that refusal to its own message.
            scenario.runInquiry("Begin verifying")
            waitForText("This phone number is already registered")
        }
    }

    @Test
    fun continueChecksAWrongEmailCodeAgain() {
        toEmailStep().use { scenario ->
            field("Email").performTextInput("retry.user@hapi.example")
            rule.onNodeWithText("Continue").performClick()
            waitForText("We sent you a code")
            // 000000, or 111111 if 000000 is the real code, so the typed code is always wrong.
            val wrong = if (HapiStandIn.emailCode("retry.user@hapi.example") == "000000") "111111" else "000000"
            scenario.onActivity { it.window.decorView.find(OtpView::class.java)!!.setText(wrong) }
            waitForText("The code is not valid")
            // The error dialog leaves by itself after its time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            // Waits for the error to go, so that the next time it shows comes from the Continue
            // click.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("The code is not valid").fetchSemanticsNodes().isEmpty() }
            // Continue sends the same wrong code to be checked again.
            rule.onNodeWithText("Continue").performClick()
            waitForText("The code is not valid")
        }
    }
}
