/*
 * Emits the generic server-reachability Error output when creating an inquiry session fails,
 * without reading any failure details or changing the state.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal object CreateInquirySessionErrorUpdater :
    (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.setOutput(
            InquiryWorkflow.Output.Error("There was a problem reaching the server.")
        )
    }
}
