/*
 * Each test gets a new SdkStandIn server with the standard templates plus itmpl_done (a start
 * step, then a success step), and the server is shut down after the test. A test launches
 * InquiryActivity for one template, presses controls by their shown text or content description,
 * and checks the InquiryResponse parsed from the activity's result. The cases are an error for an
 * unknown template, a cancel from the cancel sheet or the Close icon, completion after submit or
 * after stepping back, and a failed status after the sandbox toggle.
 */
package com.jalrador.sdk2.inquiry

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.standin.SdkStandIn
import java.util.concurrent.CountDownLatch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The SDK stands apart from the app: a plain Application hosts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InquiryTest {
    private val standIn = SdkStandIn.start(SdkStandIn.TEMPLATES + ("itmpl_done" to listOf(SdkStandIn.START, SdkStandIn.SUCCESS)))
    private val contract = Inquiry.Contract()
    private lateinit var activity: InquiryActivity

    @After
    fun stop() = standIn.shutdown()

    /** Starts the host activity with the contract's intent, as the app's launcher does. */
    private fun launch(inquiry: Inquiry) {
        val intent = contract.createIntent(ApplicationProvider.getApplicationContext(), inquiry)
        activity = Robolectric.buildActivity(InquiryActivity::class.java, intent).setup().get()
    }

    /** Runs the main thread until the condition holds, while the stand-in answers on its own. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun result(): InquiryResponse {
        waitFor { activity.isFinishing }
        return contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    /** The shown view with this text, or with this description (an icon). */
    private fun shown(text: String): View? =
        ArrayList<View>().also {
            // Content descriptions are searched too, so icon-only controls such as Close are
            // found. The match then compares the TextView's text, or else the description,
            // exactly.
            activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.firstOrNull { it.isShown && ((it as? TextView)?.text ?: it.contentDescription)?.toString() == text }

    private fun back() {
        // Pending main-thread work runs first, so the screen being backed out of is in place
        // before the back press is dispatched.
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
    }

    private fun click(text: String) {
        waitFor { shown(text) != null }
        shown(text)!!.performClick()
    }

    @Test
    fun unknownTemplateReturnsTheServersError() {
        launch(Inquiry(templateId = "itmpl_missing"))
        val response = result()
        assertTrue(response is InquiryResponse.Error)
        assertEquals("No template itmpl_missing", (response as InquiryResponse.Error).debugMessage)
    }

    @Test
    fun cancelSheetWhileWaitingReturnsCancel() {
        // The check is held back, so the spinner stays up.
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        standIn.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every GET waits on release, so no GET is answered until the test counts it down,
                // and held tells the test that at least one GET has arrived. Other methods go
                // straight to SdkStandIn's own handling.
                if (request.method == "GET") held.countDown().also { release.await() }
                return standIn.dispatch(request)
            }
        }
        launch(Inquiry(templateId = "itmpl_basic"))
        waitFor { held.count == 0L }
        // Back opens the sheet and Continue verifying closes it. A second back brings the sheet up
        // again for Cancel verification.
        back()
        click("Continue verifying")
        back()
        click("Cancel verification")
        val response = result()
        // Released only after the result is in, so the cancel happens while the held GET is still
        // unanswered. Releasing also frees the blocked server thread before shutdown.
        release.countDown()
        assertTrue(response is InquiryResponse.Cancel)
        assertTrue((response as InquiryResponse.Cancel).inquiryId!!.startsWith("inq_"))
    }

    @Test
    fun inquiryRunsToComplete() {
        launch(Inquiry(templateId = "itmpl_basic"))
        click("Begin verifying")
        click("Submit")
        val response = result()
        assertTrue(response is InquiryResponse.Complete)
        assertEquals("completed", (response as InquiryResponse.Complete).status)
        // The second assertion checks the server's own record of the inquiry as well as the
        // response.
        assertEquals("completed", standIn.status(response.inquiryId))
    }

    @Test
    fun closingAStepReturnsCancel() {
        launch(Inquiry(templateId = "itmpl_basic"))
        click("Close")
        val response = result()
        assertTrue(response is InquiryResponse.Cancel)
        assertTrue((response as InquiryResponse.Cancel).sessionToken!!.startsWith("sess_"))
    }

    @Test
    fun backFromAStepReturnsThePreviousStep() {
        launch(Inquiry(templateId = "itmpl_basic"))
        click("Begin verifying")
        click("Back")
        click("Begin verifying")
        click("Submit")
        assertTrue(result() is InquiryResponse.Complete)
    }

    @Test
    fun sandboxButtonMakesTheInquiryFail() {
        launch(Inquiry(templateId = "itmpl_done", environment = Inquiry.Environment.SANDBOX))
        // With the environment set to SANDBOX, one tap turns the outcome from passed to failed,
        // and the success step then reports failed.
        click("Sandbox: switch the outcome between passed and failed")
        click("Begin verifying")
        click("Done")
        assertEquals("failed", (result() as InquiryResponse.Complete).status)
    }
}
