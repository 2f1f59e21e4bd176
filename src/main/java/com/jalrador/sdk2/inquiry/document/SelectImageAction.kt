/*
 * Launches the workflow's document selector, then marks the capture state as SelectImage on the
 * updater's current state; it emits no output.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal class SelectImageAction(private val workflow: DocumentWorkflow) : WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        workflow.documentsSelectWorker.launchSelectDocument()
        state = with(state) {
            copyWithCaptureState(
                captureState = DocumentWorkflow.State.CaptureState.SelectImage
            )
        }
    }
}
