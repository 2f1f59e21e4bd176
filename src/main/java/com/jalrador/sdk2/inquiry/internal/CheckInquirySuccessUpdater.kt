/*
 * Replaces the workflow state with the next state carried by a successful check response, and
 * emits no output. A response of any other subtype makes the cast throw.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class CheckInquirySuccessUpdater(
    private val response: CheckInquiryWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.state = (response as CheckInquiryWorker.Response.Success).nextState
    }
}
