/*
 * Workflow action that sends DocumentWorkflow's parent the Back output; as a data object it is a
 * single shared instance.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

/**
 * Emits Back output and leaves state unchanged.
 */
internal data object BackOutputAction : WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        setOutput(DocumentWorkflow.Output.Back)
    }
}
