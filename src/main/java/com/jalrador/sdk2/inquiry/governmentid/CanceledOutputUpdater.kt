/*
 * Supplies one shared, stateless updater that emits the canceled output to the parent workflow; it
 * never touches the government ID state, so that state stays as it was.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

/**
 * Updater that sets the canceled output.
 */
internal object CanceledOutputUpdater :
    (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
    override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
        action.setOutput(GovernmentIdWorkflow.Output.Canceled)
    }
}
