/*
 * Binds a render context, workflow and render state into a callback that sends an action to switch
 * on capture method selection.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/** Sends action to enable capture method selection */
internal class SendEnableCaptureAction(
    private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
    private val renderState: GovernmentIdState,
) :
    () -> Unit {
    override fun invoke() {
        // Each call builds a fresh updater from the state captured at construction, so that state
        // must be ChooseCaptureMethod.
        context.actionSink.send(workflow.action(update = EnableCaptureMethodUpdater(renderState)))
    }
}
