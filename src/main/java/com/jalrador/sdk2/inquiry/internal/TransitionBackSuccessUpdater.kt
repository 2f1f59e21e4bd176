/*
 * Completes a transition back by replacing the state with the next state from a successful
 * response. No output is emitted, and a response that is not Success makes the cast throw.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class TransitionBackSuccessUpdater(
    private val response: TransitionBackWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
        updater.state = (response as TransitionBackWorker.Response.Success).nextState
    }
}
