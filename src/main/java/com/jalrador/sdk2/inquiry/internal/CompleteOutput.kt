/*
 * Emits a Complete output from a UiStepRunning state with its inquiry id, status and fields. The
 * !! requires the inquiry status to be set when this runs.
 */
package com.jalrador.sdk2.inquiry.internal

internal class CompleteOutput(
    private val renderState: InquiryState,
) : (Updater) -> Unit {
    override fun invoke(action: Updater) {
        action.setOutput(
            InquiryWorkflow.Output.Complete(
                (renderState as InquiryState.UiStepRunning).inquiryId,
                renderState.inquiryStatus!!,
                renderState.fields,
            )
        )
    }
}
