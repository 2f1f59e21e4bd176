/*
 * Lets the user pick one image and hands it on as a file path. launchSelectDocument opens the
 * picker. run then waits on DocumentSelectLauncherResult and emits exactly one Output: Canceled
 * for a null Uri, or Success after the content has been copied on the IO dispatcher.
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
 * Opens the picker for one image and, once the user has picked, copies it into the cache folder so
 * that later steps can read it by path (the one-file form of [DocumentsSelectWorker]).
 */
class DocumentSelectWorker(
    private val openDocumentLauncher: ActivityResultLauncher<Array<String>>,
    private val context: Context,
) : Worker<DocumentSelectWorker.Output> {

    sealed class Output {
        class Success(val absoluteFilePath: String) : Output()

        /** The picker was closed without a pick. */
        object Canceled : Output()
    }

    /**
     * run never opens the picker itself; only this call does, and run just waits for whatever
     * result comes back.
     */
    fun launchSelectDocument() {
        openDocumentLauncher.launch(arrayOf("image/*"))
    }

    /**
     * Waits for the picker's result (registerOpenDocumentContract hands it on).
     */
    override fun run(): Flow<Output> = flow {
        val uri = DocumentSelectLauncherResult().receive()
        if (uri == null) {
            emit(Output.Canceled)
        } else {
            // The copy runs on Dispatchers.IO, so the collector's dispatcher does none of the
            // content or disk I/O.
            emit(Output.Success(withContext(Dispatchers.IO) { copyToCache(uri) }))
        }
    }

    private fun copyToCache(uri: Uri): String {
        val resolver = context.contentResolver
        // The extension comes from the resolver's MIME type, else from the Uri text, else "jpg".
        // For example, a content Uri of type image/png gives "png", while a Uri with no type and
        // no dotted ending gives "jpg".
        val extension = resolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { "jpg" }
        val file = File(context.cacheDir, "persona_government_id_upload_${System.currentTimeMillis()}.$extension")
        // openInputStream returning null throws here, and run then emits nothing. Both streams are
        // closed even when the copy fails.
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
