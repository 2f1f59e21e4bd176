/*
 * Maps the camera's selfie capture exceptions onto the errors the step shows.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.SelfieCaptureException

/** Why a camera frame gave no selfie, as the step shows it (the camera's [SelfieCaptureException]s). */
internal enum class SelfieError {
  FaceNotCentered,
  FaceTooClose,
  NoFace,
  InvalidPose,
  FaceDetectionUnsupported,
  TooManyFaces;

  companion object {
    /**
     * Matched by exception type; anything else, including unrelated throwables, becomes NoFace, so
     * an IOException maps to NoFace.
     */
    fun from(exception: Throwable): SelfieError = when (exception) {
      is SelfieCaptureException.FaceNotCenteredError -> FaceNotCentered
      is SelfieCaptureException.FaceTooCloseError -> FaceTooClose
      is SelfieCaptureException.InvalidPoseError -> InvalidPose
      is SelfieCaptureException.FaceDetectionUnsupportedError -> FaceDetectionUnsupported
      is SelfieCaptureException.TooManyFacesError -> TooManyFaces
      else -> NoFace
    }
  }
}
