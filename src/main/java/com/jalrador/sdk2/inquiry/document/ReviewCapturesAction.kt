/*
 * Adds the selected file paths as DocumentFile.Local uploads after the existing documents, then
 * moves to ReviewCaptures with the same documentId.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.launchers.DocumentsSelectWorker

internal class ReviewCapturesAction(
    private val output: DocumentsSelectWorker.Output,
    private val props: DocumentWorkflow.Input
): WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        val documents = state.documents
        val newFiles = (output as DocumentsSelectWorker.Output.Success).absoluteFilePaths.map {
            DocumentFile.Local(
                it,
                CaptureMethod.UPLOAD,
            )
        }
        // take keeps the earliest entries, so existing documents come first: with a limit of 3,
        // two existing documents plus two picks keep only one pick.
        val updatedDocuments = (documents + newFiles)
            .take(props.documentFileLimit)
        state = DocumentWorkflow.State.ReviewCaptures(
            updatedDocuments,
            state.documentId,
        )
    }
}
