/*
 * Leaves the government ID step by building a TransitionBack state that carries over the running
 * step's inquiry id, session token, styles and fromStep. If the render state is not
 * GovernmentIdStepRunning, the cast throws.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class GovernmentIdTransitionBackUpdater(
    private val renderState: InquiryState
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.state = InquiryState.TransitionBack(
            inquiryId = (renderState as InquiryState.GovernmentIdStepRunning).inquiryId,
            sessionToken = renderState.sessionToken,
            styles = renderState.styles,
            fromStep = renderState.fromStep
        )
    }
}
