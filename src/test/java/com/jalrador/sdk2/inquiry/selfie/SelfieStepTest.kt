/*
 * Runs a PROFILE_AND_CENTER selfie step through CameraInquiry with camera access granted. It
 * checks that a turned face is refused as the center, and that center, left and right captures are
 * taken in that order and submitted.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.app.Application
import com.jalrador.sdk2.camera.CameraFeed
import com.jalrador.sdk2.camera.CameraInquiry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The SDK stands apart from the app: a plain Application hosts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfieStepTest {
    @Test
    fun threeSidesAreTakenInTurnAndSubmitted() {
        val run = CameraInquiry(
            listOf(
                mapOf(
                    "type" to "selfie", "name" to "verification_selfie",
                    "config" to mapOf("selfieType" to "PROFILE_AND_CENTER", "backStepEnabled" to false, "cancelButtonEnabled" to true),
                ),
            ),
            cameraAllowed = true,
        )
        run.tap("Get started")
        // A face turned aside is not taken for the front.
        run.show(CameraFeed.face(CameraFeed.Face.CENTER), "Look straight ahead")
        // Each call feeds one right-turned frame and passes only while the center prompt stays up.
        repeat(3) { run.show(CameraFeed.face(CameraFeed.Face.RIGHT), "Look straight ahead") }
        run.show(CameraFeed.face(CameraFeed.Face.CENTER), "Slowly turn your head to the left")
        run.show(CameraFeed.face(CameraFeed.Face.LEFT), "Slowly turn your head to the right")
        // The last capture ends the step and the activity, so frames are fed until the activity
        // finishes rather than until a text shows.
        run.waitFor {
            CameraFeed.show(run.activity, CameraFeed.face(CameraFeed.Face.RIGHT))
            run.activity.isFinishing
        }

        val verification = run.verification(run.result())
        assertEquals("submitted", verification["status"])
        assertEquals(listOf("center", "left", "right"), run.files(verification).map { it["direction"] })
    }
}
