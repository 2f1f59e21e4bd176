/*
 * Marks the running selfie step as processing through a copy with isProcessing set to true,
 * leaving other fields unchanged. Any render state other than SelfieStepRunning makes the cast
 * throw.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class SelfieMarkLoadingUpdater(
    private val renderState: InquiryState
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.state = (renderState as InquiryState.SelfieStepRunning).copy(
            isProcessing = true
        )
    }
}
