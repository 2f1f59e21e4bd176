/*
 * Declares the Retrofit calls for an inquiry as suspend functions that return the raw Response, so
 * callers read the status and error body themselves instead of catching an exception on a non-2xx
 * answer. Creation and session creation send only a body. The check sends the session token and
 * device id as headers, and going back sends the token plus the step to leave.
 */
package com.jalrador.sdk2.inquiry.internal.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The inquiry's own endpoints: creation, sessions, the check for the next step, and going back.
 */
interface InquiryService {
    /**
     * The leading slash makes each path resolve from the host of the base URL, dropping any path
     * the base URL has.
     */
    @POST("/api/internal/verify/v1/inquiries")
    suspend fun createInquiry(@Body request: CreateInquiryRequest): Response<CreateInquiryResponse>

    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/sessions")
    suspend fun createInquirySession(
        @Path("inquiryId") inquiryId: String,
        @Body request: CreateInquirySessionRequest
    ): Response<CreateInquirySessionResponse>

    @GET("/api/internal/verify/v1/inquiries/{inquiryId}")
    suspend fun checkInquiry(
        @Header("Authorization") sessionToken: String,
        @Header("Device-Id") deviceId: String,
        @Path("inquiryId") inquiryId: String
    ): Response<CheckInquiryResponse>

    /**
     * This answers with the same CheckInquiryResponse as checkInquiry, so the step reached by
     * going back is read the same way as a fresh check.
     */
    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/transition-back")
    suspend fun transitionBack(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Body request: TransitionBackRequest
    ): Response<CheckInquiryResponse>
}
