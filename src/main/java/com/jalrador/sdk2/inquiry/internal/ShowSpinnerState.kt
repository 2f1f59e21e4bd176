/*
 * Moves from a UiStepRunning state to ShowLoadingSpinner. It carries over the session token,
 * inquiry id and styles, and sets isCancelled to false.
 */
package com.jalrador.sdk2.inquiry.internal

internal class ShowSpinnerState(
    private val renderState: InquiryState,
) : (Updater) -> Unit {
    override fun invoke(action: Updater) {
        action.setState(
            InquiryState.ShowLoadingSpinner(
                sessionToken = (renderState as InquiryState.UiStepRunning).sessionToken,
                inquiryId = renderState.inquiryId,
                styles = renderState.styles,
                isCancelled = false,
            )
        )
    }
}
