package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker

/**
 * When upload completes for a [DocumentFile.Local], this action replaces it with the new
 * remote document provided by the response.
 */
internal class ReplaceUploadedDocumentAction(
    private val renderState: DocumentWorkflow.State,
    private val response: DocumentFileUploadWorker.Response
): WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        // The casts throw ClassCastException if the render state is not UploadDocument or the
        // response is not Success; callers must only send this for a successful upload.
        state = (renderState as DocumentWorkflow.State.UploadDocument).copy(
            documents = renderState.documents.map {
                // The cast runs once per document, so an empty list never checks the response
                // type.
                val success = response as DocumentFileUploadWorker.Response.Success
                // Swap out the newly uploaded document.
                if (it == success.oldLocalDocument) success.newRemoteDocument else it
            }
        )
    }
}
