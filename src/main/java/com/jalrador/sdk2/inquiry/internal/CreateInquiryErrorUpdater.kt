/*
 * Emits an Error output when inquiry creation fails, passing along the response's debug message.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class CreateInquiryErrorUpdater(
    private val response: CreateInquiryWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.setOutput(
            InquiryWorkflow.Output.Error(
                (response as CreateInquiryWorker.Response.Error).debugMessage
                    ?: "There was a problem reaching the server."
            )
        )
    }
}
