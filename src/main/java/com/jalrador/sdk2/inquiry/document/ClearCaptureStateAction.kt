/*
 * Resets the capture state to None, starting from the render-time state it was given, not the
 * updater's current state.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal class ClearCaptureStateAction(
    private val renderState: DocumentWorkflow.State
) : WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        state = renderState.copyWithCaptureState(
            captureState = DocumentWorkflow.State.CaptureState.None,
        )
    }
}
