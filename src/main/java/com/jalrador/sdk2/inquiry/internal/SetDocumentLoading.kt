/*
 * Replaces a DocumentStepRunning state with a copy whose isLoading is true, keeping every other
 * field as it was.
 */
package com.jalrador.sdk2.inquiry.internal

internal class SetDocumentLoading(
    private val renderState: InquiryState,
) : (Updater) -> Unit {
    override fun invoke(action: Updater) {
        action.setState(
            (renderState as InquiryState.DocumentStepRunning).copy(
                isLoading = true,
            )
        )
    }
}
