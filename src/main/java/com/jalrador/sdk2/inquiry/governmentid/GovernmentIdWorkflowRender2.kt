/*
 * Adapts ID-class selection into a callback that takes the chosen Id and forwards it to
 * GovernmentIdWorkflow.renderSelectIdClass, together with the captured context, workflow, props
 * and state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.network.Id

/**
 * Created from the following code in [GovernmentIdWorkflow.render]
 *
 * ```
 * { idClass -> renderSelectIdClass(context, props, renderState, idClass) }
 * ```
 */
internal class GovernmentIdWorkflowRender2(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val props: GovernmentIdWorkflow.Input,
  private val state: GovernmentIdState,
) : (Id) -> Unit {
  override fun invoke(id: Id) {
    // The state forwarded is the one captured at render time, not whatever is current when the
    // user makes a choice.
    return GovernmentIdWorkflow.renderSelectIdClass(context, workflow, props, state, id)
  }
}
