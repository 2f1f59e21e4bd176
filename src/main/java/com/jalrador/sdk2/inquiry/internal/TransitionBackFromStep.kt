/*
 * Moves from a UiStepRunning state to TransitionBack, using the current stepName as the step being
 * left. The inquiry id, session token and styles carry over.
 */
package com.jalrador.sdk2.inquiry.internal

internal class TransitionBackFromStep(
    private val renderState: InquiryState,
) : (Updater) -> Unit {
    override fun invoke(action: Updater) {
        action.setState(
            InquiryState.TransitionBack(
                (renderState as InquiryState.UiStepRunning).inquiryId,
                renderState.sessionToken,
                styles = renderState.styles,
                fromStep = renderState.stepName,
            )
        )
    }
}
