/*
 * Emits a fixed server-error message as the workflow's Error output and leaves the state
 * unchanged.
 */
package com.jalrador.sdk2.inquiry.internal

internal object ReportServerError : (Updater) -> Unit {
    override fun invoke(action: Updater) {
        action.setOutput(InquiryWorkflow.Output.Error("There was a problem reaching the server."))
    }
}
