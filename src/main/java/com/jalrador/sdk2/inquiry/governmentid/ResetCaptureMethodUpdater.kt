/*
 * Builds an updater that sets the document select launch flag back to false, undoing the flag that
 * LaunchDocumentSelectUpdater sets when the picker opens.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

/**
 * Clears the document select launch flag on the capture method state.
 */
internal class ResetCaptureMethodUpdater(
    private val renderState: GovernmentIdState,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
    override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
        // The render state must be ChooseCaptureMethod or the cast throws; every other field keeps
        // its value.
        action.state =
            (renderState as GovernmentIdState.ChooseCaptureMethod).copy(
                launchDocumentSelect = false,
            )
    }
}
