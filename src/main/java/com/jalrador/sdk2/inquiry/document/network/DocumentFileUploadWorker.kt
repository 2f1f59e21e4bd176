/*
 * Uploads one locally captured document file to a document as a multipart request and reports the
 * outcome as an emitted Response. A Factory injects the DocumentService, so callers pass only the
 * session token, document id and Local file. The run flow builds form parts from the file, calls
 * addFile, and turns a successful reply into a Remote document paired with the original Local one.
 * An IOException or an unsuccessful HTTP status becomes Response.Error.
 */
package com.jalrador.sdk2.inquiry.document.network

import android.webkit.MimeTypeMap
import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.document.DocumentFile.Local
import com.jalrador.sdk2.inquiry.document.DocumentFile.Remote
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody.Companion.asRequestBody

internal class DocumentFileUploadWorker private constructor(
    private val sessionToken: String,
    private val service: DocumentService,
    val documentId: String,
    val localDocument: Local
) : Worker<DocumentFileUploadWorker.Response> {

    sealed class Response {
        class Success(
            val oldLocalDocument: Local,
            val newRemoteDocument: Remote
        ) : Response()

        object Error : Response()
    }

    /**
     * Only the session token and local document are compared, so two workers for the same file and
     * session count as the same work even if their documentId differs.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) = otherWorker is DocumentFileUploadWorker &&
        sessionToken == otherWorker.sessionToken &&
        localDocument == otherWorker.localDocument

    override fun run(): Flow<Response> = flow {

        val contentType = (
            MimeTypeMap.getFileExtensionFromUrl(localDocument.absoluteFilePath)
                ?.let { extension ->
                    MimeTypeMap
                        .getSingleton()
                        .getMimeTypeFromExtension(extension)
                } ?: "image/*"
        ).toMediaTypeOrNull()
        val contentBody = File(localDocument.absoluteFilePath).asRequestBody(contentType)

        // The file part sends the absolute path as its filename, while the separate name field
        // carries only the base name, such as "scan.pdf".
        val parameters = listOf(
            createFormData(
                "data[type]",
                "document-file"
            ),
            createFormData(
                "data[attributes][document-id]",
                documentId
            ),
            createFormData(
                "data[attributes][capture-method]",
                localDocument.captureMethod.type
            ),
            createFormData(
                "data[attributes][originals][]",
                localDocument.absoluteFilePath,
                contentBody
            ),
            createFormData(
                "data[attributes][name]",
                File(localDocument.absoluteFilePath).name
            )
        )

        // Only IOException is caught; it emits Error and ends the flow, while other exceptions
        // propagate to the collector.
        val response = try {
            service.addFile(sessionToken, parameters)
        } catch (e: IOException) {
            emit(Response.Error)
            return@flow
        }
        if (response.isSuccessful) {
            // Builds the Remote from the reply body, taking the url of the first entry in
            // originals and the id of the returned data, and keeps the local path so the two can
            // be matched.
            val newRemoteDocument = Remote(
                localPath = localDocument.absoluteFilePath,
                url = response.body()!!.data.attributes?.originals?.first()!!.url,
                id = response.body()!!.data.id
            )
            emit(
                Response.Success(
                    localDocument,
                    newRemoteDocument
                )
            )
        } else {
            emit(Response.Error)
        }
    }

    /**
     * Holds the injected service so each create call only needs per-upload values.
     */
    internal class Factory @Inject constructor(
        private val service: DocumentService
    ) {
        internal fun create(
            sessionToken: String,
            documentId: String,
            localDocument: Local,
        ): DocumentFileUploadWorker {

            return DocumentFileUploadWorker(
                sessionToken,
                service,
                documentId,
                localDocument
            )
        }
    }
}
