/*
 * Records one selfie's saved file path, face direction and capture method for upload.
 */
package com.jalrador.sdk2.inquiry.selfie

/** One selfie taken for the step: the saved picture, the way the face looks, and how it was taken. */
internal data class Selfie(
  val absolutePath: String,
  val direction: Direction,
  val captureMethod: CaptureMethod
) {
  enum class Direction { CENTER, LEFT, RIGHT }

  /**
   * toString gives the lowercase value sent as the capture method.
   */
  enum class CaptureMethod {
    MANUAL {
      override fun toString(): String = "manual"
    },
    AUTO {
      override fun toString(): String = "auto"
    }
  }
}
