/*
 * This action update emits Output.Errored to the parent without touching the state.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output

internal object ErroredOutputUpdater : (WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) {
    updater.setOutput(Output.Errored)
  }
}
