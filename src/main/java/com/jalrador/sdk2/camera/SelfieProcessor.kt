/*
 * Classifies a front-camera frame into a selfie direction, and reports every unusable frame as a
 * SelfieCaptureException inside a failed Result.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageProxy
import com.jalrador.sdk2.standin.vision.FaceDetector
import javax.inject.Inject

/**
 * Reads one front-camera frame: the way the one face in it looks, or why it can't be taken.
 */
internal class SelfieProcessor @Inject constructor() {

    fun direction(imageProxy: ImageProxy): Result<SelfiePhoto.Direction> = runCatching {
        val bitmap = imageProxy.frameBitmap() ?: throw SelfieCaptureException.NoFaceError()
        val faces = FaceDetector.detect(bitmap)
        // Exactly one face is needed; zero faces and an unreadable frame both fail as NoFaceError.
        val face = when (faces.size) {
            0 -> throw SelfieCaptureException.NoFaceError()
            1 -> faces.single()
            else -> throw SelfieCaptureException.TooManyFacesError()
        }
        when {
            // Order matters: too close wins over a turn, and centring is checked only for a face
            // within 20 degrees. In a 1000 px frame, a face wider than 900 px is too close, and a
            // centre more than 250 px from x=500 is not centred.
            face.width > bitmap.width * MAX_FACE_WIDTH -> throw SelfieCaptureException.FaceTooCloseError()
            face.yaw < -TURN_DEGREES -> SelfiePhoto.Direction.Left(bitmap)
            face.yaw > TURN_DEGREES -> SelfiePhoto.Direction.Right(bitmap)
            kotlin.math.abs(face.centerX - bitmap.width / 2f) > bitmap.width * MAX_CENTER_OFFSET ->
                throw SelfieCaptureException.FaceNotCenteredError()
            else -> SelfiePhoto.Direction.Center(bitmap)
        }
    }

    private companion object {
        /** A head turned further than this, in degrees, looks left or right. */
        const val TURN_DEGREES = 20f
        const val MAX_FACE_WIDTH = 0.9f
        const val MAX_CENTER_OFFSET = 0.25f
    }
}
