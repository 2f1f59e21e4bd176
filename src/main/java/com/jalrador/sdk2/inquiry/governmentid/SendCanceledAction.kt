/*
 * Binds a render context and workflow into a callback that, when run, sends an action through the
 * context's sink whose updater emits only the canceled output.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * Action that sends [GovernmentIdWorkflow.Output.Canceled] output.
 */
internal class SendCanceledAction(
    private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) :
    () -> Unit {
    override fun invoke() {
        // The shared updater object is reused on each call.
        context.actionSink.send(workflow.action(update = CanceledOutputUpdater))
    }
}
