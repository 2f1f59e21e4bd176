/*
 * Reports a government ID step failure as the generic server-reachability Error output. The
 * specific failure is not passed on, and the state stays as it was.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal object GovernmentIdErrorUpdater :
    (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.setOutput(
            InquiryWorkflow.Output.Error("There was a problem reaching the server.")
        )
    }
}
