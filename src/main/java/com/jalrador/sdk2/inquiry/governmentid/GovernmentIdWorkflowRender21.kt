/*
 * Wraps the render context and workflow in a no-argument callback that calls
 * GovernmentIdWorkflow.renderGoBack when a screen requests back navigation.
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
internal class GovernmentIdWorkflowRender21(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
  override fun invoke() {
    GovernmentIdWorkflow.renderGoBack(context, workflow)
  }
}
