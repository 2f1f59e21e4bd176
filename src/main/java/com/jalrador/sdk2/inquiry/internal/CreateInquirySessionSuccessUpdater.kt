/*
 * Moves the workflow into a loading-spinner state once a session is created. It pairs the inquiry
 * id from the current render state with the session token from the response.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class CreateInquirySessionSuccessUpdater(
    private val renderState: InquiryState,
    private val response: CreateInquirySessionWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        // Both casts must hold, or ClassCastException is thrown: the render state must be
        // CreateInquirySession and the response must be Success. The flag records that the spinner
        // comes from session creation, and no loading text is set.
        updater.state = InquiryState.ShowLoadingSpinner(
            loadingText = null,
            inquiryId = (renderState as InquiryState.CreateInquirySession).inquiryId,
            sessionToken = (response as CreateInquirySessionWorker.Response.Success).sessionToken,
            isFromCreateInquirySession = true
        )
    }
}
