/*
 * Fetches address suggestions for typed text as a workflow worker that emits exactly one Response.
 * Factory injects the service, and each worker makes one service call in run. Workers with equal
 * address text count as the same work, so the runtime keeps the running one.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.workflow1.Worker
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UiAddressAutocompleteWorker private constructor(
    private val sessionToken: String,
    private val triggeringComponent: UiComponent,
    private val addressText: String,
    private val uiService: UiService
) : Worker<UiAddressAutocompleteWorker.Response> {
    class Factory @Inject constructor(
        private val uiService: UiService
    ) {
        fun create(
            sessionToken: String,
            triggeringComponent: UiComponent,
            addressText: String
        ) = UiAddressAutocompleteWorker(
            sessionToken,
            triggeringComponent,
            addressText,
            uiService
        )
    }

    override fun run(): Flow<Response> = flow {
        val response = try {
            uiService.getAddressSuggestions(
                sessionToken,
                AddressAutocompleteRequest.create(triggeringComponent, addressText)
            )
        } catch (e: IOException) {
            // Only IOException becomes Error; return@flow ends the flow so nothing else is
            // emitted.
            emit(Response.Error)
            return@flow
        }

        if (response.isSuccessful) {
            // A null body or missing meta or predictions still gives Success, with an empty list.
            emit(Response.Success(response.body()?.meta?.predictions.orEmpty()))
        } else {
            emit(Response.Error)
        }
    }

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
        // The session token and component are not compared, so a change to only those starts no
        // new request.
        return otherWorker is UiAddressAutocompleteWorker &&
            addressText == otherWorker.addressText
    }

    sealed class Response {
        class Success(val results: List<AddressAutocompleteResponse.Suggestion>) : Response()
        object Error : Response()
    }
}
