package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.Sink

/**
 * Action that sends canceled output into the given sink.
 */
internal class CancelAction(
    private val sink: Sink<GovernmentIdWorkflow.Output>,
) : () -> Unit {
    override fun invoke() {
        // Writes straight to the given sink instead of going through a workflow action, so no
        // state change goes with it.
        sink.send(GovernmentIdWorkflow.Output.Canceled)
    }
}
