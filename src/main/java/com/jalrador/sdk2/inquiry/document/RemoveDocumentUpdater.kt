/*
 * Removes one document from the ReviewCaptures list that was captured at render time.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State

internal class RemoveDocumentUpdater(
  private val renderState: DocumentWorkflow.State,
  private val document: DocumentFile
) : (WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) {
    // renderState must be ReviewCaptures or the cast throws. List minus removes only the first
    // equal element, so one of two equal files stays. An absent file leaves the list unchanged.
    updater.state = (renderState as State.ReviewCaptures).copy(
      documents = renderState.documents - document,
    )
  }
}
