/*
 * Submits one UI step as a Workflow worker. The Factory binds the injected UiService and Moshi,
 * and create adds the session token, inquiry, source step and button, and component values. run
 * makes a single transition call and emits one Response.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.Moshi
import com.squareup.workflow1.Worker
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UiTransitionWorker private constructor(
    private val sessionToken: String,
    private val inquiryId: String,
    private val fromStep: String,
    private val fromComponent: String,
    private val components: Map<String, ComponentParam>,
    private val uiService: UiService,
    private val moshi: Moshi
) : Worker<UiTransitionWorker.Response> {
    class Factory @Inject constructor(
        private val uiService: UiService,
        private val moshi: Moshi
    ) {
        fun create(
            sessionToken: String,
            inquiryId: String,
            fromStep: String,
            fromComponent: String,
            components: Map<String, ComponentParam>
        ) = UiTransitionWorker(sessionToken, inquiryId, fromStep, fromComponent, components, uiService, moshi)
    }

    /**
     * Emits one value: Success, the server's field errors (field to message) when it names any,
     * else Error with the first error's title.
     */
    override fun run(): Flow<Response> = flow {
        val response = try {
            uiService.transition(
                sessionToken,
                inquiryId,
                UiTransitionRequest.create(fromStep, fromComponent, components)
            )
        } catch (e: IOException) {
            // An I/O failure has no server title, so the message is null and the flow ends.
            emit(Response.Error(null))
            return@flow
        }
        if (response.isSuccessful) {
            emit(Response.Success)
        } else {
            // A missing or unparsable error body falls back to Empty, so one of the two error
            // kinds is still emitted.
            val errorResponse = response.errorBody()?.string()?.let {
                runCatching { moshi.adapter(UiTransitionErrorResponse::class.java).fromJson(it) }.getOrNull()
            } ?: UiTransitionErrorResponse.Empty
            // Example: errors with details {email: "taken"} and {email: "bad"} merge to {email:
            // "bad"}; for a repeated field the later message wins.
            val fieldErrors = errorResponse.errors.flatMap { it.details.entries }.associate { it.key to it.value }
            // When no error has details, the message is the first error's title, or null when the
            // list is empty.
            emit(
                if (fieldErrors.isEmpty()) Response.Error(errorResponse.errors.firstOrNull()?.title)
                else Response.FieldErrors(fieldErrors)
            )
        }
    }

    sealed class Response {
        object Success : Response()
        class FieldErrors(val fieldErrors: Map<String, String>) : Response()
        class Error(val message: String?) : Response()
    }
}
