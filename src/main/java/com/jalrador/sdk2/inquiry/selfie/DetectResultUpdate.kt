/*
 * Maps the face detector's result onto the start-capture flow. A found face moves to
 * StartCaptureFaceDetected, while every error keeps the flow in StartCapture.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class DetectResultUpdate(
  private val output: SelfieDetectWorker.Output,
  private val renderState: SelfieState.StartCapture
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    // Assumes the state is still StartCapture when the action runs. Any other state makes this
    // cast throw.
    val currentState = updater.state as SelfieState.StartCapture
    updater.state = when (output) {
      // sidesNeeded and startCaptureTimestamp carry over from the render-time renderState, not
      // from currentState.
      SelfieDetectWorker.Output.Found -> {
        SelfieState.StartCaptureFaceDetected(
          sidesNeeded = renderState.sidesNeeded,
          startCaptureTimestamp = renderState.startCaptureTimestamp
        )
      }
      is SelfieDetectWorker.Output.Error ->
        if (output.error == SelfieError.FaceDetectionUnsupported) {
          // User should be able to take a selfie even if face detection isn't supported.
          currentState.copy(false, isRendered = false)
        } else {
          // Any other detection error is stored on the state, so capture does not go ahead.
          currentState.copy(false, error = output.error)
        }
    }
  }
}
