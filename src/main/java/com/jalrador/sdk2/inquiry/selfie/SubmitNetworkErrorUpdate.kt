/*
 * Emits Output.NetworkError to the parent without touching the state. As a singleton object, one
 * instance is reused for every send.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal object SubmitNetworkErrorUpdate : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    updater.setOutput(SelfieWorkflow.Output.NetworkError)
  }
}
