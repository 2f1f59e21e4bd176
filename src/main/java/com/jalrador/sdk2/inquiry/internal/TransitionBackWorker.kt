/*
 * Runs one transition-back network call as a workflow Worker and reports the result as a single
 * Response. run calls the service with the session token, the inquiry id and a request built from
 * fromStep. It then emits Success, holding the next state mapped from the response body with the
 * session token, or Error on an IOException or an unsuccessful response. The Factory holds the
 * injected service, so callers pass only the three strings.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.internal.network.TransitionBackRequest
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransitionBackWorker(
    val sessionToken: String,
    val inquiryId: String,
    val fromStep: String,
    private val service: InquiryService,
) : Worker<TransitionBackWorker.Response> {
    override fun run(): Flow<Response> = flow {
        val response = try {
            service.transitionBack(sessionToken, inquiryId, TransitionBackRequest.create(fromStep))
        } catch (e: IOException) {
            emit(Response.Error)
            // Returning here skips the success check below, so exactly one Response is emitted on
            // every path.
            return@flow
        }
        if (response.isSuccessful) {
            // A successful response is assumed to carry a body; a null body throws here.
            val transitionBackResponse = response.body()!!
            emit(Response.Success(transitionBackResponse.toInquiryState(sessionToken)))
        } else {
            emit(Response.Error)
        }
    }

    /**
     * fromStep is not compared, so a worker with the same token and inquiry id counts as the same
     * work even when its step differs.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
        return otherWorker is TransitionBackWorker &&
            sessionToken == otherWorker.sessionToken &&
            inquiryId == otherWorker.inquiryId
    }

    sealed class Response {
        data class Success(val nextState: InquiryState) : Response()
        object Error : Response()
    }

    class Factory @Inject constructor(
        private val service: InquiryService,
    ) {
        fun create(
            sessionToken: String,
            inquiryId: String,
            fromStep: String,
        ): TransitionBackWorker {
            return TransitionBackWorker(
                sessionToken = sessionToken,
                inquiryId = inquiryId,
                fromStep = fromStep,
                service = service,
            )
        }
    }
}
