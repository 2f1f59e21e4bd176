/*
 * Emits Output.Canceled and leaves the state as it is. Because it is a singleton object with no
 * data, one instance serves every send.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal object StartCaptureCancelUpdate : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    updater.setOutput(SelfieWorkflow.Output.Canceled)
  }
}
