/*
 * Fetches one suggested address's parts as a Workflow worker whose flow emits exactly one
 * Response. The Factory binds the injected UiService, so callers give only the session token and
 * the suggestion id.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.workflow1.Worker
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UiAddressDetailsWorker private constructor(
    private val sessionToken: String,
    private val addressId: String,
    private val uiService: UiService
) : Worker<UiAddressDetailsWorker.Response> {
    class Factory @Inject constructor(
        private val uiService: UiService
    ) {
        fun create(sessionToken: String, addressId: String) = UiAddressDetailsWorker(sessionToken, addressId, uiService)
    }

    override fun run(): Flow<Response> = flow {
        val response = try {
            uiService.getAddressDetails(sessionToken, addressId)
        } catch (e: IOException) {
            // An I/O failure emits Error and ends the flow; other exceptions are not caught here.
            emit(Response.Error)
            return@flow
        }
        val address = response.body()?.meta
        emit(if (response.isSuccessful && address != null) Response.Success(address) else Response.Error)
    }

    /**
     * Only the address id counts, so asking again for the same id while one runs keeps the running
     * worker.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is UiAddressDetailsWorker && addressId == otherWorker.addressId

    sealed class Response {
        class Success(val address: AddressDetailsResponse.Address) : Response()
        object Error : Response()
    }
}
