/*
 * Declares the Retrofit endpoints for the inquiry UI: one step transition and two
 * address-autocomplete lookups. Each call suspends, sends the session token as the Authorization
 * header and returns the raw Response. Callers therefore check isSuccessful and read any error
 * body themselves, as the workers do.
 */
package com.jalrador.sdk2.inquiry.ui.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface UiService {
    /**
     * Submits a UI step; a 4xx answer carries a [UiTransitionErrorResponse].
     */
    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/transition")
    suspend fun transition(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Body request: UiTransitionRequest
    ): Response<UiTransitionResponse>

    /**
     * Returns the suggestions whose ids getAddressDetails then takes.
     */
    @POST("/api/internal/verify/v1/address-autocomplete")
    suspend fun getAddressSuggestions(
        @Header("Authorization") sessionToken: String,
        @Body request: AddressAutocompleteRequest
    ): Response<AddressAutocompleteResponse>

    /** The parts of the address a suggestion names. */
    @GET("/api/internal/verify/v1/address-autocomplete/{addressId}")
    suspend fun getAddressDetails(
        @Header("Authorization") sessionToken: String,
        @Path("addressId") addressId: String
    ): Response<AddressDetailsResponse>
}
