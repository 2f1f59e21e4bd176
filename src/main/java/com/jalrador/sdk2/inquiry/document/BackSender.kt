/*
 * A no-argument callback that sends BackOutputAction through the render context's action sink each
 * time it is invoked.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow

internal class BackSender(
    private val context: StatefulWorkflow<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output, Any>.RenderContext
) : () -> Unit {
    override fun invoke() {
        context.actionSink.send(BackOutputAction)
    }
}
