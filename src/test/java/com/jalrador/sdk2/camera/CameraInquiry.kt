/*
 * The constructor starts SdkStandIn serving the given steps as template itmpl_camera, grants
 * camera access if asked to, and builds InquiryActivity from Inquiry.Contract's intent. tap, show
 * and shown then drive the screens through waitFor. result waits for the activity to finish, shuts
 * the server down and parses the activity's result, and verification and files then read what the
 * server stored for the finished inquiry.
 */
package com.jalrador.sdk2.camera

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.standin.SdkStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * An inquiry of one template run in the SDK's host activity against the SDK's stand-in, with the
 * camera stand-in in front of the phone, driven as a user would.
 */
class CameraInquiry(steps: List<Map<String, Any?>>, cameraAllowed: Boolean) {
    val standIn = SdkStandIn.start(mapOf("itmpl_camera" to steps))
    private val contract = Inquiry.Contract()
    val activity: InquiryActivity

    init {
        if (cameraAllowed) {
            // The grant comes before the activity is built, so it already holds when setup() runs
            // onCreate through onResume.
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        }
        val intent = contract.createIntent(ApplicationProvider.getApplicationContext(), Inquiry(templateId = "itmpl_camera"))
        activity = Robolectric.buildActivity(InquiryActivity::class.java, intent).setup().get()
    }

    /** Runs the main thread until the condition holds, while the stand-in answers on its own. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper so posted UI work runs, then sleeps 5 ms so the server's
        // threads can answer. After 10 s of wall time the check throws IllegalStateException
        // "timed out".
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun shown(text: String): View? =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** Taps the text: the tap lands on the control that holds it. */
    fun tap(text: String) {
        waitFor { shown(text) != null }
        var view = shown(text)!!
        // Climbs from the text view through its parents to the first clickable one, so a label
        // inside a button or row taps that control.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** Shows the camera [picture] frame after frame until [text] shows. */
    fun show(picture: ByteArray, text: String) = waitFor {
        // Each pass feeds a new frame, because analysis may take several frames before the screen
        // changes. The looper is idled again so the frame's outcome is rendered before the text
        // check.
        CameraFeed.show(activity, picture)
        shadowOf(Looper.getMainLooper()).idle()
        shown(text) != null
    }

    fun result(): InquiryResponse {
        waitFor { activity.isFinishing }
        standIn.shutdown()
        return contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    /** The inquiry's one verification, as the stand-in keeps it. */
    @Suppress("UNCHECKED_CAST")
    fun verification(response: InquiryResponse): Map<String, Any?> =
        (standIn.data((response as InquiryResponse.Complete).inquiryId)["verifications"] as Map<String, Map<String, Any?>>).values.single()

    @Suppress("UNCHECKED_CAST")
    fun files(verification: Map<String, Any?>) = verification["files"] as List<Map<String, Any?>>
}
