/*
 * A single shared updater that leaves the state as it is and hands Canceled to the parent as this
 * workflow's output.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal object CancelActionUpdater :
  (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater
  ) {
    updater.setOutput(Output.Canceled)
  }
}
