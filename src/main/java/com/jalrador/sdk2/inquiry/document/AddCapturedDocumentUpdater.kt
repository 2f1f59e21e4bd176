/*
 * Appends a successful camera capture to the document list and moves the workflow into
 * ReviewCaptures, keeping the current documentId and cutting the list to props.documentFileLimit.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output

internal class AddCapturedDocumentUpdater(
  private val output: DocumentCameraWorker.Output,
  private val props: DocumentWorkflow.Input,
) : (WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) {
    // output must be a Success or the cast throws. take keeps the first entries, so with a limit
    // of 2 and two files already held, the new capture is dropped.
    updater.state = DocumentWorkflow.State.ReviewCaptures(
      documents = (
        updater.state.documents +
          DocumentFile.Local(
            absoluteFilePath = (output as DocumentCameraWorker.Output.Success).absoluteFilePath,
            captureMethod = CaptureMethod.MANUAL
          )
        ).take(props.documentFileLimit),
      documentId = updater.state.documentId
    )
  }
}
