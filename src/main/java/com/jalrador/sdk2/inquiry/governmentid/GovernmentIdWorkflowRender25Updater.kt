/*
 * Returns from reviewing a captured image to waiting for autocapture, leaving out the frames under
 * review. The new WaitForAutocapture reuses the side, id and remaining sides of the render-time
 * ReviewCapturedImage snapshot and passes no error.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewCapturedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture

/**
 * Created from the following code in [GovernmentIdWorkflow.render]
 *
 * ```
 * {
 *  state =
 *      WaitForAutocapture(
 *          renderState.currentSide,
 *          uploadingIds,
 *          (renderState as ReviewCapturedImage).id,
 *          manualCapture = getManualCaptureDefaultState(renderState.currentSide),
 *          renderState.remainingSides,
 *          backState = getBackState(false)
 *      )
 * }
 * ```
 */
internal class GovernmentIdWorkflowRender25Updater(
  private val renderState: GovernmentIdState,
  private val workflow: GovernmentIdWorkflow,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    with(updater) {
      // manualCapture here comes from renderState.currentSide, not the live state. uploadingIds
      // still comes from the live updater state, so uploads started after rendering are kept. The
      // cast throws ClassCastException unless renderState is ReviewCapturedImage.
      state =
        WaitForAutocapture(
          renderState.currentSide,
          updater.state.uploadingIds,
          (renderState as ReviewCapturedImage).id,
          manualCapture = workflow.getManualCaptureDefaultState(props, renderState.currentSide),
          renderState.remainingSides,
          backState = workflow.getBackState(updater, false)
        )
    }
  }
}
