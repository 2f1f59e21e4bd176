/*
 * Turns a completed inquiry check into the workflow's Complete output. It copies the inquiry id,
 * status and fields from the response's next state and leaves the workflow state unchanged.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class CheckInquiryCompleteUpdater(
    private val response: CheckInquiryWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        val nextState = (response as CheckInquiryWorker.Response.Complete).nextState
        updater.setOutput(
            InquiryWorkflow.Output.Complete(
                inquiryId = nextState.inquiryId,
                inquiryStatus = nextState.inquiryStatus!!,
                fields = nextState.fields
            )
        )
    }
}
