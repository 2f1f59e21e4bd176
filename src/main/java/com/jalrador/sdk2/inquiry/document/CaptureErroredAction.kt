/*
 * Emits Output.Errored to the parent workflow and leaves the workflow state as it is.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal data object CaptureErroredAction : WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        setOutput(DocumentWorkflow.Output.Errored)
    }
}
