/*
 * Supplies one shared, stateless updater that emits the finished output to the parent workflow
 * without changing the current government ID state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

/**
 * Updater that sets the finished output.
 */
internal object FinishedOutputUpdater :
    (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
    override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
        action.setOutput(GovernmentIdWorkflow.Output.Finished)
    }
}
