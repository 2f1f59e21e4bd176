/*
 * Emits a Cancel output carrying the inquiry id, session token and styles. The cast requires the
 * state to be DocumentStepRunning; any other state throws ClassCastException.
 */
package com.jalrador.sdk2.inquiry.internal

internal class CancelOutput(
    private val renderState: InquiryState,
) : (Updater) -> Unit {
    override fun invoke(action: Updater) {
        action.setOutput(
            InquiryWorkflow.Output.Cancel(
                (renderState as InquiryState.DocumentStepRunning).inquiryId,
                renderState.sessionToken,
                renderState.styles,
            )
        )
    }
}
