package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * Created from the following code in [GovernmentIdWorkflow.render]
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
internal class GovernmentIdWorkflowRender18(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
) : (Throwable) -> Unit {
  /**
   * Sends an action to the render context so the state change happens later, inside the workflow
   * runtime, not during render.
   */
  override fun invoke(error: Throwable) {
    context.actionSink.send(workflow.action {
      GovernmentIdWorkflowRender18Updater(error).invoke(this)
    })
  }
}
