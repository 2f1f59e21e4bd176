/*
 * Stores the documentId from a successful create-document response in the UploadDocument state
 * that was captured at render time.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker

internal class CreateDocumentResponseUpdater(
  private val renderState: DocumentWorkflow.State,
  private val response: DocumentCreateWorker.Response
) : (WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) {
    // Both casts are preconditions: renderState must be UploadDocument and response must be
    // Success, or a ClassCastException is thrown. Because the copy is built from renderState, any
    // state change made after that render is overwritten.
    updater.state = (renderState as State.UploadDocument).copy(
      documentId = (response as DocumentCreateWorker.Response.Success).documentId
    )
  }
}
