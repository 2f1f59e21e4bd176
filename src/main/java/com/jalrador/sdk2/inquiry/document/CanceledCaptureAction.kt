/*
 * Emits Output.Canceled without changing state, the same result as CanceledAction but as a
 * separate action type.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal data object CanceledCaptureAction : WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        setOutput(DocumentWorkflow.Output.Canceled)
    }
}
