/*
 * Retrofit calls for one selfie verification, made in order by the upload worker: create it for a
 * step, add one file per selfie, then submit it.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * A selfie verification of an inquiry's step: created, given one picture per side, then
 * submitted, which moves the inquiry past the step.
 */
internal interface SelfieService {
  /**
   * The session token is sent as the Authorization header value. Non-2xx replies come back as a
   * Response rather than as exceptions.
   */
  @POST("/api/internal/verify/v1/inquiries/{inquiryId}/steps/{stepName}/verifications/selfie")
  suspend fun createVerification(
    @Header("Authorization") sessionToken: String,
    @Path("inquiryId") inquiryId: String,
    @Path("stepName") stepName: String,
    @Body request: CreateVerificationRequest
  ): Response<CreateVerificationResponse>

  /**
   * The multipart parts carry each selfie's direction, capture method and JPEG file.
   */
  @Multipart
  @POST("/api/internal/verify/v1/inquiries/{inquiryId}/verifications/{verificationId}/files")
  suspend fun addFile(
    @Header("Authorization") sessionToken: String,
    @Path("inquiryId") inquiryId: String,
    @Path("verificationId") verificationId: String,
    @Part parts: List<MultipartBody.Part>
  ): Response<ResponseBody>

  /**
   * Submits the verification created earlier, named by verificationId.
   */
  @POST("/api/internal/verify/v1/inquiries/{inquiryId}/verifications/{verificationId}/submit")
  suspend fun submitVerification(
    @Header("Authorization") sessionToken: String,
    @Path("inquiryId") inquiryId: String,
    @Path("verificationId") verificationId: String,
    @Body request: SubmitVerificationRequest
  ): Response<SubmitVerificationResponse>
}
