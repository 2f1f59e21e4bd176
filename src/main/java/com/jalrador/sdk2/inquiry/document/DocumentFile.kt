/*
 * Entries of the document step's list: DocumentTileAdapter shows either kind by its local file
 * name, and runUpload uploads the entries that are still Local.
 */
package com.jalrador.sdk2.inquiry.document

/**
 * A file of the document step: [Local] until it is uploaded, then [Remote].
 */
sealed class DocumentFile {
    data class Local(
        val absoluteFilePath: String,
        val captureMethod: CaptureMethod,
    ) : DocumentFile()

    /** [id] is the server's file id; [localPath] is where it was read from. */
    data class Remote(
        val localPath: String,
        val url: String,
        val id: String,
    ) : DocumentFile()
}
