/*
 * Rebuilds the state from the render-time snapshot with manual capture disabled.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen

/**
 * Created from the following code in [com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflowRender19]
 *
 * ```
 * state = (renderState as WaitForAutocapture).copy(
 *    manualCapture = ManualCapture.Disabled
 *  )
 * ```
 */
internal class GovernmentIdWorkflowRender19Updater(
  private val renderState: GovernmentIdState,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    with(updater) {
      // renderState must be WaitForAutocapture, or the cast throws ClassCastException. The copy
      // starts from that snapshot rather than the live state, so any field changed since that
      // render takes its snapshot value again.
      state = (renderState as WaitForAutocapture).copy(
        manualCapture = Screen.CameraScreen.ManualCapture.Disabled,
      )
    }
  }
}
