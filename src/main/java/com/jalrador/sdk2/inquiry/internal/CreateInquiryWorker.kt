/*
 * Sends one create-inquiry request built from the workflow's props and emits one Response: the new
 * inquiry id, or an error with an optional debug message. A thrown exception gives Error with no
 * message. A rejected request has its error body parsed as ErrorResponse.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.network.CreateInquiryRequest
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.ErrorResponse
import com.squareup.moshi.Moshi
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Creates an inquiry from the template; a refusal carries the server's error title as its message.
 */
internal class CreateInquiryWorker(
    private val service: InquiryService,
    private val moshi: Moshi,
    private val props: InquiryWorkflow.Props,
) : Worker<CreateInquiryWorker.Response> {
    override fun run(): Flow<Response> = flow {
        // The template id, version, environment, reference id, account id and fields are copied
        // from the props as they are.
        val request = CreateInquiryRequest(
            CreateInquiryRequest.Data(
                CreateInquiryRequest.Attributes(
                    props.templateId, props.templateVersion, props.environment,
                    props.referenceId, props.accountId, props.fields,
                )
            )
        )
        val response = try {
            service.createInquiry(request)
        } catch (e: Exception) {
            emit(Response.Error(null))
            return@flow
        }
        if (response.isSuccessful) {
            emit(Response.Success(response.body()!!.data.id))
        } else {
            // The message is the first error's details, falling back to its title; a missing or
            // unparsable error body, or an empty errors list, gives null. For example, errors
            // [{title: Not found, details: null}] give Not found.
            val error = response.errorBody()?.source()?.let {
                runCatching { moshi.adapter(ErrorResponse::class.java).fromJson(it) }.getOrNull()
            }?.errors?.firstOrNull()
            emit(Response.Error(error?.details ?: error?.title))
        }
    }

    /**
     * Equal props mean the same create request, so re-renders keep the one already running.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is CreateInquiryWorker && props == otherWorker.props

    sealed class Response {
        class Success(val inquiryId: String) : Response()
        class Error(val debugMessage: String?) : Response()
    }

    class Factory @Inject constructor(
        private val service: InquiryService,
        private val moshi: Moshi,
    ) {
        fun create(props: InquiryWorkflow.Props): CreateInquiryWorker = CreateInquiryWorker(service, moshi, props)
    }
}
