/*
 * Reveals the manual capture control while the flow waits for autocapture, with the same logic as
 * EnableManualCaptureFromWait. It copies the render-time WaitForAutocapture state and throws if
 * the render state is any other type.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class EnableManualCaptureFromWaitRetry(private val renderState: GovernmentIdState) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
    // Only enable manual capture while it is
    // still hidden
    val waitState = renderState as GovernmentIdState.WaitForAutocapture
    // Only Hidden becomes Enabled; any other manualCapture value leaves the state untouched, so
    // repeated calls change nothing after the first.
    if (waitState.manualCapture == GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture.Hidden) {
      updater.state = waitState.copy(
        manualCapture = GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture.Enabled
      )
    }
  }
}
