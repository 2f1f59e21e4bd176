/*
 * Moves the workflow into UploadDocument, carrying over the documents and documentId of the
 * render-time state. It reads only those two base-type fields, so any State variant is accepted.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State

internal class UploadDocumentUpdater(
  private val renderState: DocumentWorkflow.State,
) : (WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) {
    updater.state = State.UploadDocument(
      documents = renderState.documents,
      documentId = renderState.documentId
    )
  }
}
