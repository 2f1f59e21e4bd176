/*
 * Builds an updater that starts the document picker through the workflow's worker and then records
 * the launch on the capture method state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

/**
 * Launches the document picker and marks document select as launched.
 */
internal class LaunchDocumentSelectUpdater(
    private val workflow: GovernmentIdWorkflow,
    private val renderState: GovernmentIdState,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
    override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
        // This side effect runs inside the update, before the new state is set.
        workflow.documentSelectWorker.launchSelectDocument()
        // The render state must be ChooseCaptureMethod, or the cast throws.
        action.state =
            (renderState as GovernmentIdState.ChooseCaptureMethod).copy(launchDocumentSelect = true)
    }
}
