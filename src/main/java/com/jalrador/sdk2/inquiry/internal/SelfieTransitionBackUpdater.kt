/*
 * Swaps the running selfie step for a TransitionBack state holding its inquiry id, session token,
 * styles and fromStep, mirroring GovernmentIdTransitionBackUpdater. The render state must be
 * SelfieStepRunning.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class SelfieTransitionBackUpdater(
    private val renderState: InquiryState
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.state = InquiryState.TransitionBack(
            inquiryId = (renderState as InquiryState.SelfieStepRunning).inquiryId,
            sessionToken = renderState.sessionToken,
            styles = renderState.styles,
            fromStep = renderState.fromStep
        )
    }
}
