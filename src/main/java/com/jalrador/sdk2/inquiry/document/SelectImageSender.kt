/*
 * A no-argument callback that sends a fresh SelectImageAction for the given workflow to the render
 * context's action sink on each call.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow

internal class SelectImageSender(
    private val context: StatefulWorkflow<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output, Any>.RenderContext,
    private val workflow: DocumentWorkflow,
) : () -> Unit {
    override fun invoke() {
        context.actionSink.send(SelectImageAction(workflow))
    }
}
