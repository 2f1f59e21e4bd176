/*
 * Flags the running government ID step as processing by copying its state with isProcessing set to
 * true, keeping every other field. A render state of another subtype makes the cast throw.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class GovernmentIdMarkLoadingUpdater(
    private val renderState: InquiryState
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.state = (renderState as InquiryState.GovernmentIdStepRunning).copy(
            isProcessing = true
        )
    }
}
