/*
 * Uploads a finished set of selfies: creates a verification for the step, adds each selfie as a
 * multipart file, then submits it, stopping at the first call that fails. The single emitted
 * Response is Success only when every call succeeds. A failed call or an IOException gives
 * NetworkError.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.jalrador.sdk2.inquiry.selfie.Selfie
import com.squareup.workflow1.Worker
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Creates the selfie verification, uploads each selfie with its direction, and submits it. Emits
 * one Response: Success when every call succeeds, else NetworkError.
 */
internal class SubmitVerificationWorker private constructor(
  private val service: SelfieService,
  private val sessionToken: String,
  private val inquiryId: String,
  private val fromStep: String,
  private val selfies: List<Selfie>
) : Worker<SubmitVerificationWorker.Response> {

  sealed class Response {
    object Success : Response()
    object NetworkError : Response()
  }

  /**
   * The same token and the same selfies mean the same upload, so re-renders of Submit keep the
   * running worker.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is SubmitVerificationWorker && otherWorker.sessionToken == sessionToken && otherWorker.selfies == selfies

  override fun run(): Flow<Response> = flow {
    emit(
      try {
        if (submit()) Response.Success else Response.NetworkError
      } catch (e: IOException) {
        // Network failures thrown by Retrofit become NetworkError; exceptions of other types are
        // not caught here.
        Response.NetworkError
      }
    )
  }

  private suspend fun submit(): Boolean {
    val created = service.createVerification(sessionToken, inquiryId, fromStep, CreateVerificationRequest())
    // A missing body, as for a non-2xx reply, or a missing id stops the upload before any file is
    // sent.
    val verificationId = created.body()?.data?.id ?: return false
    for (selfie in selfies) {
      val file = File(selfie.absolutePath)
      // Form fields: the direction in lowercase, such as left, and the capture method as manual or
      // auto, then the file with its own name as image/jpeg.
      val parts = listOf(
        MultipartBody.Part.createFormData("data[attributes][direction]", selfie.direction.name.lowercase()),
        MultipartBody.Part.createFormData("data[attributes][capture-method]", selfie.captureMethod.toString()),
        MultipartBody.Part.createFormData(
          "data[attributes][originals][]", file.name, file.asRequestBody("image/jpeg".toMediaType())
        )
      )
      // One failed upload ends the run; later selfies are not sent and nothing is submitted.
      if (!service.addFile(sessionToken, inquiryId, verificationId, parts).isSuccessful) return false
    }
    return service.submitVerification(sessionToken, inquiryId, verificationId, SubmitVerificationRequest()).isSuccessful
  }

  class Factory @Inject constructor(private val service: SelfieService) {
    internal fun create(sessionToken: String, inquiryId: String, fromStep: String, selfies: List<Selfie>) =
      SubmitVerificationWorker(service, sessionToken, inquiryId, fromStep, selfies)
  }
}
