/*
 * Resets the capture sub-state to CaptureState.None through copyWithCaptureState. It reads
 * updater.state rather than a state captured at render, so it applies to whatever state is current
 * when the action runs.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.CaptureState

internal object ClearCaptureStateUpdater : (WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) {
    updater.state = updater.state.copyWithCaptureState(CaptureState.None)
  }
}
