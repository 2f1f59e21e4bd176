/*
 * A no-argument callback that sends CanceledCaptureAction to the render context's action sink,
 * ending the workflow with Output.Canceled.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow

internal class CancelCaptureSender(
    private val context: StatefulWorkflow<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output, Any>.RenderContext
) : () -> Unit {
    override fun invoke() {
        context.actionSink.send(CanceledCaptureAction)
    }
}
