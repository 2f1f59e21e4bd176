/*
 * Sends a whole government ID capture to the server as one Workflow worker. run wraps submit in a
 * flow that emits exactly one Response. submit makes the calls in the order the service needs:
 * first it creates the verification, then it uploads each frame of each side in list order, then
 * it submits. The first failing call stops the sequence and yields Error, so a verification is
 * never submitted with frames missing.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.jalrador.sdk2.inquiry.governmentid.GovernmentId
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
 * Creates the verification for the chosen ID class, uploads every frame of each accepted side, and
 * submits it. Emits one Response: Success when all three calls succeed, else Error.
 */
internal class SubmitVerificationWorker private constructor(
    private val service: GovernmentIdService,
    private val sessionToken: String,
    private val inquiryId: String,
    private val fromStep: String,
    private val countryCode: String,
    private val ids: List<GovernmentId>
) : Worker<SubmitVerificationWorker.Response> {

    sealed class Response {
        object Success : Response()
        object Error : Response()
    }

    /**
     * An equal token and id list mean the same submission, so the Workflow runtime keeps the
     * running worker across re-renders instead of starting a second upload.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        otherWorker is SubmitVerificationWorker && otherWorker.sessionToken == sessionToken && otherWorker.ids == ids

    /**
     * Only an IOException from a call is turned into Error here; a non-2xx reply reaches this
     * point as a false result from submit.
     */
    override fun run(): Flow<Response> = flow {
        emit(
            try {
                if (submit()) Response.Success else Response.Error
            } catch (e: IOException) {
                Response.Error
            }
        )
    }

    private suspend fun submit(): Boolean {
        // Class and country code come from the first entry alone, so ids must not be empty,
        // because first() throws otherwise.
        val request = GovernmentIdService.CreateVerificationRequest(
            GovernmentIdService.CreateVerificationRequest.Data(
                GovernmentIdService.CreateVerificationRequest.Attributes(ids.first().idClass, countryCode)
            )
        )
        val created = service.createVerification(sessionToken, inquiryId, fromStep, request)
        // With no body or no id the verification was not created, so nothing is uploaded.
        val verificationId = created.body()?.data?.id ?: return false
        for (id in ids) {
            // Each frame goes in its own request; for example, a front with two frames and a back
            // with one make three addFile calls, five requests in all with create and submit.
            for (frame in id.frames) {
                val file = File(frame.absoluteFilePath)
                // listOfNotNull drops the extraction part when the side has none; the side is sent
                // as its lowercase name, such as front or barcode_pdf417.
                val parts = listOfNotNull(
                    MultipartBody.Part.createFormData("data[attributes][side]", id.side.name.lowercase()),
                    MultipartBody.Part.createFormData("data[attributes][capture-method]", id.captureMethod.toString()),
                    // What the camera read off the side (MRZ or barcode text), as read.
                    id.rawExtraction?.let {
                        // The field name follows the type, for example data[attributes][mrz].
                        MultipartBody.Part.createFormData("data[attributes][${it.type.name.lowercase()}]", it.text)
                    },
                    MultipartBody.Part.createFormData(
                        "data[attributes][originals][]", file.name, file.asRequestBody("image/jpeg".toMediaType())
                    )
                )
                // Stops at the first rejected upload, so later frames are not sent and submit is
                // not called.
                if (!service.addFile(sessionToken, inquiryId, verificationId, parts).isSuccessful) return false
            }
        }
        // The overall result is whether the submit call succeeded.
        return service.submitVerification(sessionToken, inquiryId, verificationId).isSuccessful
    }

    /**
     * Injected with the service; create binds one submission's session, inquiry, step, country and
     * captured sides to a new worker.
     */
    class Factory @Inject constructor(private val service: GovernmentIdService) {
        internal fun create(
            sessionToken: String,
            inquiryId: String,
            fromStep: String,
            countryCode: String,
            ids: List<GovernmentId>
        ) = SubmitVerificationWorker(service, sessionToken, inquiryId, fromStep, countryCode, ids)
    }
}
