package com.jalrador.sdk2.inquiry.selfie

/** Where the selfie step stands. */
internal sealed class SelfieState {

  /** The instructions; [isRendered] once the user started, while the camera permission is asked. */
  data class ShowInstructions(val isRendered: Boolean = false) : SelfieState()

  /** The camera is on, waiting for its first frame. */
  object WaitForCameraFeed : SelfieState()

  /** Frames come: waiting for a face to show. */
  data class StartCapture(
    override val autoCaptureSupported: Boolean = true,
    override val sidesNeeded: List<Selfie.Direction>,
    override val startCaptureTimestamp: Long,
    val isRendered: Boolean = false,
    val error: SelfieError? = null
  ) : SelfieState(), CaptureState

  /** A face showed: the view closes around it before the first side is taken. */
  data class StartCaptureFaceDetected(
    override val sidesNeeded: List<Selfie.Direction>,
    override val startCaptureTimestamp: Long,
    override val autoCaptureSupported: Boolean = true
  ) : SelfieState(), CaptureState

  /** Taking the sides still needed, the first of them now; [selfies] holds those taken. */
  data class Capture(
    override val sidesNeeded: List<Selfie.Direction>,
    override val startCaptureTimestamp: Long,
    override val autoCaptureSupported: Boolean = true,
    val selfies: List<Selfie> = emptyList(),
    val isRendered: Boolean = true,
    val error: SelfieError? = null
  ) : SelfieState(), CaptureState

  /** Every side is taken: the selfies go to the server. */
  data class Submit(val selfies: List<Selfie>) : SelfieState()
}
