/*
 * Runs the inquiry transition request as a workflow Worker. The injected Factory binds the shared
 * DocumentService to a session token, inquiry id, step and component. run then makes one submit
 * call with a request built from the step and component, and maps the outcome to Success or Error.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.workflow1.Worker
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DocumentSubmitWorker private constructor(
    private val sessionToken: String,
    private val service: DocumentService,
    val inquiryId: String,
    val fromStep: String,
    val fromComponent: String
) : Worker<DocumentSubmitWorker.Response> {
  class Factory @Inject constructor(private val service: DocumentService) {
    internal fun create(
        sessionToken: String,
        inquiryId: String,
        fromStep: String,
        fromComponent: String
    ): DocumentSubmitWorker = DocumentSubmitWorker(
        sessionToken,
        service,
        inquiryId,
        fromStep,
        fromComponent
    )
  }

  /**
   * Only the session token is compared, so a new worker with the same token but another inquiry,
   * step or component counts as the same work and does not restart the one already running.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
      otherWorker is DocumentSubmitWorker && sessionToken == otherWorker.sessionToken

  sealed class Response {
    object Success : Response()
    object Error : Response()
  }

  /**
   * Emits exactly one result per run: Success for any 2xx status, Error otherwise, also when the
   * request fails with an I/O error.
   */
  override fun run(): Flow<Response> = flow {
    val response = try {
      service.submitDocument(
          sessionToken, inquiryId,
          SubmitDocumentRequest.create(
              fromStep = fromStep, fromComponent = fromComponent
          )
      )
    } catch (e: IOException) {
      emit(Response.Error)
      return@flow
    }
    if (response.isSuccessful) {
      emit(Response.Success)
    } else {
      emit(Response.Error)
    }
  }
}
