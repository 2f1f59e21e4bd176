/*
 * Update body that reads and changes no state and only sets the output to Canceled, which the
 * workflow runtime passes to the parent.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal object WaitForCameraFeedCancelAction :
  (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    action.setOutput(SelfieWorkflow.Output.Canceled)
  }
}
