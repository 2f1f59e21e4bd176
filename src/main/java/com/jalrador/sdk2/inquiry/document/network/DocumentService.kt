/*
 * Declares the Retrofit endpoints for the document step: create a document, fetch one by its id,
 * upload file parts, and post an inquiry transition. Each call sends the session token in the
 * Authorization header and returns the raw Response, so callers must check the status code
 * themselves.
 */
package com.jalrador.sdk2.inquiry.document.network

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

internal interface DocumentService {
  @POST("/api/internal/verify/v1/documents")
  suspend fun createDocument(
    @Header("Authorization") sessionToken: String,
    @Body request: CreateDocumentRequest
  ): Response<CreateDocumentResponse>

  @GET("/api/internal/verify/v1/documents/{documentId}")
  suspend fun loadDocuments(
    @Header("Authorization") sessionToken: String,
    @Path("documentId") documentId: String
  ): Response<CreateDocumentResponse>

  @Headers("Accept: multipart/form-data")
  @Multipart
  @POST("/api/internal/verify/v1/document-files")
  suspend fun addFile(
    @Header("Authorization") sessionToken: String,
    @Part document: List<MultipartBody.Part>
  ): Response<DocumentFileUploadResponse>

  /**
   * The body type is a wildcard, so callers can use only the status of this call.
   */
  @POST("/api/internal/verify/v1/inquiries/{inquiryId}/transition")
  suspend fun submitDocument(
    @Header("Authorization") sessionToken: String,
    @Path("inquiryId") inquiryId: String,
    @Body request: SubmitDocumentRequest
  ): Response<*>
}
