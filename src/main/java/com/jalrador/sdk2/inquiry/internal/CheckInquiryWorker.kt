/*
 * Polls the inquiry until the server has a step ready, then emits one Response and ends. Each pass
 * fetches the inquiry with the session token and this device's id. A failed or unreadable reply
 * ends the flow with Error. A transitioning reply waits POLL_INTERVAL_MS and asks again. Any other
 * reply is converted by toInquiryState: a Complete state is emitted as Response.Complete and every
 * other state as Success.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the server for the inquiry's next step, again while the server says it is still
 * transitioning, and turns the answer into the state that runs that step.
 */
class CheckInquiryWorker(
    private val service: InquiryService,
    private val deviceId: DeviceId,
    val sessionToken: String,
    val inquiryId: String,
) : Worker<CheckInquiryWorker.Response> {
    override fun run(): Flow<Response> = flow {
        while (true) {
            val body = try {
                // A non-2xx reply, a missing body and any thrown exception all become null here,
                // which ends the flow with Error.
                service.checkInquiry(sessionToken, deviceId.value, inquiryId).let { if (it.isSuccessful) it.body() else null }
            } catch (e: Exception) {
                null
            }
            if (body == null) {
                emit(Response.Error)
                return@flow
            }
            // For example, two transitioning replies followed by a ready one mean three requests
            // and about two seconds of waiting before the emit.
            if (body.data.attributes.waitForTransition) {
                delay(POLL_INTERVAL_MS)
                continue
            }
            // An IllegalArgumentException from toInquiryState also ends with Error; other
            // exceptions are not caught here.
            val nextState = try {
                body.toInquiryState(sessionToken)
            } catch (e: IllegalArgumentException) {
                emit(Response.Error)
                return@flow
            }
            emit(if (nextState is InquiryState.Complete) Response.Complete(nextState) else Response.Success(nextState))
            return@flow
        }
    }

    /**
     * The same token and inquiry mean the same poll, so re-rendering the same state keeps the
     * running loop instead of restarting it.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is CheckInquiryWorker && sessionToken == otherWorker.sessionToken && inquiryId == otherWorker.inquiryId

    sealed class Response {
        class Success(val nextState: InquiryState) : Response()
        class Complete(val nextState: InquiryState.Complete) : Response()
        object Error : Response()
    }

    /**
     * Binds the shared service and device id, so callers supply only the session and inquiry.
     */
    class Factory @Inject constructor(
        private val service: InquiryService,
        private val deviceId: DeviceId,
    ) {
        fun create(sessionToken: String, inquiryId: String): CheckInquiryWorker =
            CheckInquiryWorker(service, deviceId, sessionToken, inquiryId)
    }

    private companion object {
        const val POLL_INTERVAL_MS = 1000L
    }
}
