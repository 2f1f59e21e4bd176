/*
 * Emits an Error output about camera permissions during the selfie step. Unlike the other error
 * updaters here, its message names permissions rather than the server.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal object SelfieCameraPermissionErrorUpdater :
    (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.setOutput(
            InquiryWorkflow.Output.Error("There was an issue with camera permissions.")
        )
    }
}
