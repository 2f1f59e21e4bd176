/*
 * Forwards a UI workflow's Error output as the inquiry workflow's Error output. The Updater
 * typealias gives every action class here a short parameter type.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.UiWorkflow

// Updater of the inquiry workflow's actions.
internal typealias Updater =
    WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater

internal class SetErrorOutput(
    private val output: UiWorkflow.Output,
) : (Updater) -> Unit {
    override fun invoke(action: Updater) {
        // The output must be a UiWorkflow.Output.Error. A null message falls back to the same
        // fixed server-error text that ReportServerError uses.
        action.setOutput(
            InquiryWorkflow.Output.Error(
                (output as UiWorkflow.Output.Error).message ?: "There was a problem reaching the server."
            )
        )
    }
}
