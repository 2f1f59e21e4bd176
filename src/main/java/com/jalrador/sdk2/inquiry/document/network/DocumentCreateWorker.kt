/*
 * Workflow Worker that makes one create-document call through DocumentService and emits exactly
 * one Response: Success with the new id, or Error. The Factory supplies the injected service, so
 * callers pass only the token, inquiry and step.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.workflow1.Worker
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Creates the server's document that the step's files are then uploaded into.
 */
internal class DocumentCreateWorker private constructor(
    private val sessionToken: String,
    private val service: DocumentService,
    val inquiryId: String,
    val fromStep: String
) : Worker<DocumentCreateWorker.Response> {
    class Factory @Inject constructor(private val service: DocumentService) {
        internal fun create(sessionToken: String, inquiryId: String, fromStep: String) =
            DocumentCreateWorker(sessionToken, service, inquiryId, fromStep)
    }

    /**
     * Token and step decide sameness, so a rerender with both unchanged keeps the running call
     * instead of starting another.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is DocumentCreateWorker && sessionToken == otherWorker.sessionToken &&
            fromStep == otherWorker.fromStep

    sealed class Response {
        class Success(val documentId: String) : Response()
        object Error : Response()
    }

    override fun run(): Flow<Response> = flow {
        val response = try {
            service.createDocument(sessionToken, CreateDocumentRequest.create(inquiryId, fromStep))
        } catch (e: IOException) {
            // Only IOException becomes Error here; any other exception leaves the flow.
            emit(Response.Error)
            return@flow
        }
        // A non-successful status, a null body or null data all give Error.
        val documentId = response.body()?.data?.id
        emit(if (response.isSuccessful && documentId != null) Response.Success(documentId) else Response.Error)
    }
}
