/*
 * Declares the Retrofit calls of a government ID verification, and each call sends the session
 * token as the Authorization header. createVerification returns the new verification's id. addFile
 * and submitVerification need that id in their paths, so they must come after it. addFile is
 * called once per image and submitVerification last. The nested classes are the JSON bodies, each
 * a data object wrapped around attributes.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.Json
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * A government ID verification of an inquiry's step: created for the chosen ID class, given one
 * image per captured side, then submitted, which moves the inquiry past the step.
 */
internal interface GovernmentIdService {
    /**
     * The step name in the path ties the verification to the step being run, and the new id comes
     * back as data.id.
     */
    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/steps/{stepName}/verifications/government-id")
    suspend fun createVerification(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Path("stepName") stepName: String,
        @Body request: CreateVerificationRequest
    ): Response<VerificationResponse>

    /**
     * The caller builds every part, field names included, so this call adds no fields of its own.
     */
    @Multipart
    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/verifications/{verificationId}/files")
    suspend fun addFile(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Path("verificationId") verificationId: String,
        @Part parts: List<MultipartBody.Part>
    ): Response<VerificationResponse>

    /**
     * When no body is given, this sends the default request: a data object whose attributes map is
     * empty.
     */
    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/verifications/{verificationId}/submit")
    suspend fun submitVerification(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Path("verificationId") verificationId: String,
        @Body request: SubmitVerificationRequest = SubmitVerificationRequest()
    ): Response<VerificationResponse>

    /**
     * This is serialized as data.attributes with the keys id-class and country-code, and the class
     * is written by its short JSON name, such as dl.
     */
    class CreateVerificationRequest(val data: Data) {
        class Data(val attributes: Attributes)

        class Attributes(
            @Json(name = "id-class") val idClass: IdClass,
            @Json(name = "country-code") val countryCode: String
        )
    }

    class SubmitVerificationRequest(val data: Data = Data()) {
        class Data(val attributes: Map<String, String> = emptyMap())
    }

    /**
     * Only data.id is required; a missing status reads as null.
     */
    class VerificationResponse(val data: Data) {
        class Data(val id: String, val status: String? = null)
    }
}
