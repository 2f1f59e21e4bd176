/*
 * Emits a Cancel output when a UI step is cancelled, taking the inquiry id, session token and
 * styles from UiStepRunning. The cast throws if the render state is any other subtype.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class UiStepCancelUpdater(
    private val renderState: InquiryState
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.setOutput(
            InquiryWorkflow.Output.Cancel(
                inquiryId = (renderState as InquiryState.UiStepRunning).inquiryId,
                sessionToken = renderState.sessionToken,
                stepStyle = renderState.styles
            )
        )
    }
}
