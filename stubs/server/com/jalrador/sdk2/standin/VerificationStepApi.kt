// Stand-in for the identity SDK's server: the verification endpoints that the government ID and
// selfie steps share (create a verification for a step, add image files to it, submit it). What
// arrives is kept in the inquiry's data under "verifications"; submitting moves the inquiry on.
package com.jalrador.sdk2.standin

import com.squareup.moshi.Moshi
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** The verification endpoints of one step kind ([type], as in the create path). */
abstract class VerificationStepApi(private val type: String) : StepApi {
    private val create = Regex("/api/internal/verify/v1/inquiries/([^/]+)/steps/([^/]+)/verifications/$type")
    private val files = Regex("/api/internal/verify/v1/inquiries/([^/]+)/verifications/([^/]+)/files")
    private val submit = Regex("/api/internal/verify/v1/inquiries/([^/]+)/verifications/([^/]+)/submit")

    /** The attributes a create request carries that this kind keeps. */
    protected open fun created(attributes: Map<String, Any?>): Map<String, Any?> = emptyMap()

    /** Why the files given can't be submitted, or null when they can. */
    protected abstract fun missing(verification: Map<String, Any?>, files: List<Map<String, Any?>>): String?

    override fun handle(request: RecordedRequest, store: InquiryStore): MockResponse? {
        if (request.method != "POST") return null
        val path = request.requestUrl?.encodedPath ?: return null
        create.matchEntire(path)?.let { match ->
            val (inquiryId, stepName) = match.destructured
            val attributes = (json(request)["data"] as? Map<*, *>)?.get("attributes") as? Map<*, *> ?: emptyMap<Any, Any>()
            val id = store.newId("ver_")
            verifications(store, inquiryId)[id] = mutableMapOf<String, Any?>(
                "type" to type, "step" to stepName, "status" to "created", "files" to mutableListOf<Map<String, Any?>>()
            ).apply { putAll(created(attributes.entries.associate { it.key.toString() to it.value })) }
            return answer(id, "created")
        }
        files.matchEntire(path)?.let { match ->
            val (inquiryId, verificationId) = match.destructured
            val verification = verification(store, inquiryId, verificationId) ?: return null
            if (verification["status"] != "created") return error(422, "The verification was already submitted.")
            val file = parts(request) ?: return error(400, "Expected a multipart body.")
            if (file["size"] == 0L) return error(422, "No image was sent.")
            @Suppress("UNCHECKED_CAST")
            (verification["files"] as MutableList<Map<String, Any?>>) += file
            return answer(verificationId, "created")
        }
        submit.matchEntire(path)?.let { match ->
            val (inquiryId, verificationId) = match.destructured
            val verification = verification(store, inquiryId, verificationId) ?: return null
            @Suppress("UNCHECKED_CAST")
            missing(verification, verification["files"] as List<Map<String, Any?>>)?.let { return error(422, it) }
            verification["status"] = "submitted"
            store.submitStep(inquiryId, verification["step"] as String)
            return answer(verificationId, "submitted")
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun verifications(store: InquiryStore, inquiryId: String) =
        store.data(inquiryId).getOrPut("verifications") { mutableMapOf<String, MutableMap<String, Any?>>() }
            as MutableMap<String, MutableMap<String, Any?>>

    private fun verification(store: InquiryStore, inquiryId: String, id: String) =
        verifications(store, inquiryId)[id]?.takeIf { it["type"] == type }

    /** The form fields by their attribute name, and the image's name and size in bytes. */
    private fun parts(request: RecordedRequest): Map<String, Any?>? {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }
            ?: return null
        val fields = mutableMapOf<String, Any?>()
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
                    .removePrefix("data[attributes][").removeSuffix("[]").removeSuffix("]")
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (fileName == null) {
                    fields[name] = part.body.readUtf8()
                } else {
                    fields["name"] = fileName
                    fields["size"] = part.body.readByteString().size.toLong()
                }
            }
        }
        return fields
    }

    private fun json(request: RecordedRequest): Map<*, *> =
        moshi.adapter(Map::class.java).fromJson(request.body.readUtf8()) ?: emptyMap<Any, Any>()

    private fun answer(id: String, status: String) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody("""{"data":{"id":"$id","status":"$status"}}""")

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(moshi.adapter(Map::class.java).toJson(mapOf("errors" to listOf(mapOf("title" to message)))))

    private companion object {
        val moshi: Moshi = Moshi.Builder().build()
    }
}
