/*
 * Reveals the manual capture control while the flow waits for autocapture, copying the render-time
 * WaitForAutocapture state with manualCapture set to Enabled. It throws if the render state is any
 * other type.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class EnableManualCaptureFromWait(private val renderState: GovernmentIdState) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
    // Only enable manual capture while it is
    // still hidden
    val waitState = renderState as GovernmentIdState.WaitForAutocapture
    // Any value other than Hidden leaves the state untouched, so after the first call, repeated
    // calls change nothing.
    if (waitState.manualCapture == GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture.Hidden) {
      updater.state = waitState.copy(
        manualCapture = GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture.Enabled
      )
    }
  }
}
