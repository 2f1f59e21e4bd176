/*
 * Binds a render context and workflow into a no-argument callback, so a view can trigger
 * navigation later without holding either.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow

/**
 * Goes back one step in the workflow.
 */
internal class GoBackOne(
    private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
    override fun invoke() {
        // All back navigation logic lives in goBack; this only defers the call.
        workflow.goBack(context)
    }
}
