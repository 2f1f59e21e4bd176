/*
 * Emits Output.Canceled without changing the state. StartCaptureCancelUpdate emits the same
 * output, so the output alone does not tell the two apart.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal object ShowInstructionsDismissUpdate : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    updater.setOutput(SelfieWorkflow.Output.Canceled)
  }
}
