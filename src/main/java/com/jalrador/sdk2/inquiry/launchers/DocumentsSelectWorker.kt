/*
 * Lets the user pick one or more images or PDFs and hands them on as file paths.
 * launchSelectDocument opens the picker for those two MIME types. run waits on
 * DocumentsSelectLauncherResult, treats an empty list as a cancel, and otherwise copies every Uri
 * on the IO dispatcher before emitting a single Success for the whole batch.
 */
package com.jalrador.sdk2.inquiry.launchers

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import com.squareup.workflow1.Worker
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Opens the document picker and, once the user has picked, copies each picked file into the cache
 * folder so that later steps can read it by path.
 */
class DocumentsSelectWorker(
    private val openDocumentLauncher: ActivityResultLauncher<Array<String>>,
    private val context: Context,
) : Worker<DocumentsSelectWorker.Output> {

    sealed class Output {
        class Success(val absoluteFilePaths: List<String>) : Output()

        /** The picker was closed without a pick. */
        object Canceled : Output()
    }

    fun launchSelectDocument() {
        openDocumentLauncher.launch(arrayOf("image/*", "application/pdf"))
    }

    /**
     * Waits for the picker's result (registerOpenDocumentsContract hands it on).
     */
    override fun run(): Flow<Output> = flow {
        val uris = DocumentsSelectLauncherResult().receive()
        // An empty list is the only cancel signal this worker receives; there is no null case.
        if (uris.isEmpty()) {
            emit(Output.Canceled)
        } else {
            // mapIndexed passes each Uri's position into its file name, so copies made in the same
            // millisecond keep distinct names. The paths keep the picker's order.
            emit(Output.Success(withContext(Dispatchers.IO) { uris.mapIndexed(::copyToCache) }))
        }
    }

    private fun copyToCache(index: Int, uri: Uri): String {
        val resolver = context.contentResolver
        // The extension tells the upload the file's type.
        val extension = resolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { "jpg" }
        // For example, the second pick, of type application/pdf, becomes
        // persona_document_<millis>_1.pdf in the cache folder.
        val file = File(context.cacheDir, "persona_document_${System.currentTimeMillis()}_$index.$extension")
        // If any open or copy fails, the exception leaves run, and no Output is emitted for the
        // batch.
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
