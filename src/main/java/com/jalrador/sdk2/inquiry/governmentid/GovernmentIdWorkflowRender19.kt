/*
 * Turns a no-argument UI callback into a workflow action that disables manual capture. The action
 * uses the state captured when the screen was rendered, and each call sends one action through the
 * context's action sink.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * Created from the following code in [GovernmentIdWorkflow.render]
 *
 * ```
 * state = (renderState as WaitForAutocapture).copy(
 *    manualCapture = ManualCapture.Disabled
 *  )
 * ```
 */
internal class GovernmentIdWorkflowRender19(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val renderState: GovernmentIdState,
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(workflow.action {
      GovernmentIdWorkflowRender19Updater(renderState).invoke(this)
    })
  }
}
