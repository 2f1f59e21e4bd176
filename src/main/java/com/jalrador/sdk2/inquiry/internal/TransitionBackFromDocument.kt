/*
 * Moves from a DocumentStepRunning state to TransitionBack, using the document state's fromStep as
 * the step being left. The inquiry id, session token and styles carry over.
 */
package com.jalrador.sdk2.inquiry.internal

internal class TransitionBackFromDocument(
    private val renderState: InquiryState,
) : (Updater) -> Unit {
    override fun invoke(action: Updater) {
        action.setState(
            InquiryState.TransitionBack(
                (renderState as InquiryState.DocumentStepRunning).inquiryId,
                renderState.sessionToken,
                styles = renderState.styles,
                fromStep = renderState.fromStep,
            )
        )
    }
}
