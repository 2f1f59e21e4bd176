/*
 * Makes one request that opens a session on an inquiry, naming the device by its DeviceId value.
 * It emits a single Response: the new session token, or Error.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.network.CreateInquirySessionRequest
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Opens a session on the inquiry for this device; its token authorizes every later request.
 */
class CreateInquirySessionWorker(
    private val service: InquiryService,
    private val deviceId: DeviceId,
    val inquiryId: String,
) : Worker<CreateInquirySessionWorker.Response> {
    override fun run(): Flow<Response> = flow {
        // Any exception from the call becomes null, which is reported as Error.
        val response = try {
            service.createInquirySession(inquiryId, CreateInquirySessionRequest(CreateInquirySessionRequest.Meta(deviceId.value)))
        } catch (e: Exception) {
            null
        }
        val body = response?.body()
        // Success needs all three of a reply, a 2xx status and a parsed body; the token is read
        // from meta.sessionToken.
        emit(if (response != null && response.isSuccessful && body != null) Response.Success(body.meta.sessionToken) else Response.Error)
    }

    /**
     * Keyed by inquiry alone, so a re-render for the same inquiry keeps the request already
     * running.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is CreateInquirySessionWorker && inquiryId == otherWorker.inquiryId

    sealed class Response {
        class Success(val sessionToken: String) : Response()
        object Error : Response()
    }

    class Factory @Inject constructor(
        private val service: InquiryService,
        private val deviceId: DeviceId,
    ) {
        fun create(inquiryId: String): CreateInquirySessionWorker = CreateInquirySessionWorker(service, deviceId, inquiryId)
    }
}
