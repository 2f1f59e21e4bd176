/*
 * Binds a render context and workflow into a no-argument callback; when run it makes the same
 * goBack call as GoBackOne.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow

/**
 * Goes back one step in the workflow.
 */
internal class GoBackThree(
    private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
    override fun invoke() {
        // Passes the stored render context, so goBack acts on that render pass.
        workflow.goBack(context)
    }
}
