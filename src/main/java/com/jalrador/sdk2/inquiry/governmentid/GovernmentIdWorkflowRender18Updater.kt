/*
 * Handles an autocapture failure by enabling manual capture on the camera screen and recording the
 * error, but only while the workflow is still waiting for autocapture.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen

/**
 * Created from the following code in [com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflowRender18]
 *
 * ```
 * {
 *   if(state is WaitForAutocapture) {
 *       state.copy(
 *         manualCapture = Screen.CameraScreen.ManualCapture.Enabled,
 *         error = error
 *       )
 *   }
 * }
 * ```
 */
internal class GovernmentIdWorkflowRender18Updater(
  private val error: Throwable,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    with(updater) {
      val currentState = state
      // Tests the live state, not a render-time snapshot, so if the workflow has already left
      // WaitForAutocapture the action changes nothing and the error is dropped.
      if (currentState is GovernmentIdState.WaitForAutocapture) {
        state = currentState.copy(
          manualCapture = Screen.CameraScreen.ManualCapture.Enabled,
          error = error
        )
      }
    }
  }
}
