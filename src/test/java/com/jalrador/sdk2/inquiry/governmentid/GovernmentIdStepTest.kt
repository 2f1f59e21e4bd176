/*
 * Drives the government ID step through CameraInquiry, feeding CameraFeed pictures as camera
 * frames. step builds one step config from the capture options and the ID classes, each class
 * naming the sides it requires. The first test captures a license front, retakes it, shows the
 * front where the barcode is wanted, then shows the back, and checks the stored sides, capture
 * method and barcode. The second refuses the camera, follows the rationale to an upload, and
 * checks that a single uploaded front of the picked file's size is stored.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.jalrador.sdk2.camera.CameraFeed
import com.jalrador.sdk2.camera.CameraInquiry
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The SDK stands apart from the app: a plain Application hosts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GovernmentIdStepTest {
    /**
     * Every step built here has backStepEnabled off and cancelButtonEnabled on.
     */
    private fun step(captureOptions: List<String>, vararg idClasses: Map<String, Any?>) = mapOf(
        "type" to "government_id", "name" to "verification_government_id",
        "config" to mapOf(
            "idclasses" to idClasses.toList(), "enabledCaptureOptionsNativeMobile" to captureOptions,
            "backStepEnabled" to false, "cancelButtonEnabled" to true,
        ),
    )

    @Test
    fun frontAndBarcodeBackAreCapturedReviewedAndSubmitted() {
        val run = CameraInquiry(
            listOf(
                step(
                    listOf("mobile_camera"),
                    mapOf("class" to "dl", "requires" to listOf("front", "barcode_pdf417")),
                    mapOf("class" to "pp", "requires" to listOf("front")),
                ),
            ),
            cameraAllowed = true,
        )
        run.tap("Driver's license")
        run.tap("Take photo")
        run.show(CameraFeed.idCard(front = true), "Check your photo")
        run.tap("Retake")
        run.show(CameraFeed.idCard(front = true), "Check your photo")
        run.tap("Use this photo")
        // The front is passed over while the barcode is wanted.
        val barcodeHint = "Fit the Barcode of your Driver's license in the frame"
        run.waitFor { run.shown(barcodeHint) != null }
        // Each call feeds one front frame and passes only while the barcode hint is still up, so
        // three front frames in a row leave the step waiting for the back.
        repeat(3) { run.show(CameraFeed.idCard(front = true), barcodeHint) }
        run.show(CameraFeed.idCard(front = false), "Check your photo")
        run.tap("Use this photo")

        val verification = run.verification(run.result())
        assertEquals("submitted", verification["status"])
        assertEquals("dl", verification["id-class"])
        val files = run.files(verification)
        // Both sides are stored: the barcode capture counts as the back.
        assertEquals(setOf("front", "back"), files.map { it["side"] }.toSet())
        assertEquals(setOf("auto"), files.map { it["capture-method"] }.toSet())
        // The last file, the back, carries the barcode value CameraFeed.BACK_BARCODE.
        assertEquals(CameraFeed.BACK_BARCODE, files.last()["barcode_pdf417"])
    }

    @Test
    fun refusedCameraShowsTheRationaleAndUploadStaysOpen() {
        val run = CameraInquiry(
            listOf(step(listOf("mobile_camera", "mobile_upload"), mapOf("class" to "pp", "requires" to listOf("front")))),
            cameraAllowed = false,
        )
        // The one ID class is taken without a list.
        run.tap("Use camera")
        // The request is made asynchronously, so the test waits until the shadow has recorded it.
        run.waitFor { shadowOf(run.activity).lastRequestedPermission != null }
        val request = shadowOf(run.activity).lastRequestedPermission
        // Robolectric shows no system dialog, so the denial is delivered directly with the
        // recorded request code and permissions.
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        run.tap("Camera access needed")
        run.tap("Upload an image")
        val picked = File(run.activity.cacheDir, "passport.jpg").apply { writeBytes(CameraFeed.idCard(front = true)) }
        val picker = shadowOf(run.activity).nextStartedActivityForResult
        // The upload must open the picker with ACTION_OPEN_DOCUMENT, and the test answers it with
        // a file: Uri.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(run.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        run.tap("Use this photo")

        val files = run.files(run.verification(run.result()))
        assertEquals(listOf("front" to "upload"), files.map { it["side"] to it["capture-method"] })
        assertEquals(picked.length(), files.single()["size"])
    }
}
