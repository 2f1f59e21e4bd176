/*
 * Supplies one shared updater that reports a failed upload to the parent as an error output,
 * leaving the state unchanged.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

/**
 * Updater that sets an upload error output.
 */
internal object UploadErrorUpdater :
    (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
    override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
        // The message is fixed, so every upload failure reports the same text.
        action.setOutput(GovernmentIdWorkflow.Output.Error("There was a problem uploading the government ID."))
    }
}
