/*
 * Forwards a document picked for removal in the tile list to the rendering's onRemove callback.
 */
package com.jalrador.sdk2.inquiry.document

internal class RemoveDocumentAction(
    private val rendering: DocumentWorkflow.Screen.ReviewCaptures
) : (DocumentFile) -> Unit {
    override fun invoke(documentFile: DocumentFile) {
        rendering.onRemove(documentFile)
    }
}
