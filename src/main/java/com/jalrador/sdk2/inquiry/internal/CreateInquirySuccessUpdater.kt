/*
 * After an inquiry is created, sets the state to CreateInquirySession with the new inquiry id.
 * That is the render state CreateInquirySessionSuccessUpdater casts to, so this step must come
 * first.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class CreateInquirySuccessUpdater(
    private val response: CreateInquiryWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.state = InquiryState.CreateInquirySession(
            inquiryId = (response as CreateInquiryWorker.Response.Success).inquiryId
        )
    }
}
