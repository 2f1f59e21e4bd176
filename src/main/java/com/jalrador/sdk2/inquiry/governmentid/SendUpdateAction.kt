/*
 * Binds a render context, state and workflow into a callback that, when run, sends one action
 * built on the workflow through the context's sink.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * Sends an action that applies [RenderUpdater] for the current render state.
 */
internal class SendUpdateAction(
    private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
    private val renderState: GovernmentIdState,
    private val workflow: GovernmentIdWorkflow,
) :
    () -> Unit {
    override fun invoke() {
        // A new RenderUpdater is made on every call, always from the render state and workflow
        // fixed at construction.
        context.actionSink.send(workflow.action(update = RenderUpdater(renderState, workflow)))
    }
}
