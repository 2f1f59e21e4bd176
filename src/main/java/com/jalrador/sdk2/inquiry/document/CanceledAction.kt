/*
 * Emits Output.Canceled to the parent workflow and leaves the state unchanged.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal data object CanceledAction : WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        setOutput(DocumentWorkflow.Output.Canceled)
    }
}
