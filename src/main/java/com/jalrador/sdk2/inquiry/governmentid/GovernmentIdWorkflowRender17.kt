/*
 * Bundles the render context and workflow into a no-argument callback, so a rendered screen can
 * run GovernmentIdWorkflow.renderGoBack when the user asks to go back.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow

/**
 * Created from the following code in [GovernmentIdWorkflow.render]
 *
 * ```
 * renderGoBack(context)
 * ```
 */
internal class GovernmentIdWorkflowRender17(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
  override fun invoke() {
    GovernmentIdWorkflow.renderGoBack(context, workflow)
  }
}
