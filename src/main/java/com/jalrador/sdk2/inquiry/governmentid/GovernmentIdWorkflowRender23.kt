package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * Created from the following code in [GovernmentIdWorkflow.render]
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
internal class GovernmentIdWorkflowRender23(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val renderState: GovernmentIdState,
) : (Throwable) -> Unit {
  /**
   * On a capture error, this returns to WaitForAutocapture with the error kept in the new state,
   * dropping the countdown.
   */
  override fun invoke(error: Throwable) {
    context.actionSink.send(workflow.action {
      GovernmentIdWorkflowRender23Updater(renderState, workflow, error).invoke(this)
    })
  }
}
