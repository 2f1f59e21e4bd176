/*
 * Reports a selfie step failure as the generic server-reachability Error output, discarding any
 * failure detail and making no state change.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal object SelfieErrorUpdater :
    (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.setOutput(
            InquiryWorkflow.Output.Error("There was a problem reaching the server.")
        )
    }
}
