/*
 * Falls back from the capture countdown to waiting for autocapture when capture fails, and stores
 * the Throwable as the state's error. Side, id and remaining sides come from the render-time
 * CountdownToCapture snapshot, while uploadingIds comes from the live updater state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.CountdownToCapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture

/**
 * Created from the following code in [com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflowRender23]
 *
 * ```
 * {
 *  state =
 *      WaitForAutocapture(
 *          currentSide,
 *          uploadingIds,
 *          (renderState as CountdownToCapture).id,
 *          manualCapture = getManualCaptureDefaultState(currentSide),
 *          remainingSides,
 *          error,
 *          getBackState(false)
 *      )
 * }
 * ```
 */
internal class GovernmentIdWorkflowRender23Updater(
  private val renderState: GovernmentIdState,
  private val workflow: GovernmentIdWorkflow,
  private val error: Throwable,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    with(updater) {
      // manualCapture comes from getManualCaptureDefaultState, using the current props and the
      // currentSide of the state before this assignment. The id requires renderState to be
      // CountdownToCapture, or the cast throws ClassCastException.
      state =
        WaitForAutocapture(
          renderState.currentSide,
          updater.state.uploadingIds,
          (renderState as CountdownToCapture).id,
          manualCapture = workflow.getManualCaptureDefaultState(props, state.currentSide),
          renderState.remainingSides,
          error,
          workflow.getBackState(updater, false)
        )
    }
  }
}
