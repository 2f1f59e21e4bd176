/*
 * Emits a fixed server-reachability Error output when checking the inquiry fails. As a stateless
 * object, it ignores the failure's details and leaves the state untouched.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal object CheckInquiryErrorUpdater :
    (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.setOutput(
            InquiryWorkflow.Output.Error("There was a problem reaching the server.")
        )
    }
}
