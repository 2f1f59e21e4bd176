// Stand-in for the identity SDK's server: the endpoints of document steps. A document is created
// for an inquiry's step, files are uploaded into it (multipart), and the step's submit needs at
// least one file; documents and their files are kept in the inquiry's data under "documents".
package com.jalrador.sdk2.standin

import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object DocumentStepApi : StepApi {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val transitionPath = Regex("/api/internal/verify/v1/inquiries/([^/]+)/transition")
    private const val DOCUMENTS_PATH = "/api/internal/verify/v1/documents"
    private const val FILES_PATH = "/api/internal/verify/v1/document-files"

    /** The inquiry each document belongs to (an upload names only the document). */
    private val inquiryOfDocument = mutableMapOf<String, String>()

    override fun handle(request: RecordedRequest, store: InquiryStore): MockResponse? {
        val path = request.requestUrl?.encodedPath ?: return null
        if (request.method != "POST") return null
        return when (path) {
            DOCUMENTS_PATH -> create(request, store)
            FILES_PATH -> upload(request, store)
            else -> transitionPath.matchEntire(path)?.let { submit(it.groupValues[1], request, store) }
        }
    }

    /** The inquiry's documents by id; each holds its step and its files. */
    @Suppress("UNCHECKED_CAST")
    fun documents(store: InquiryStore, inquiryId: String) =
        store.data(inquiryId).getOrPut("documents") { mutableMapOf<String, MutableMap<String, Any?>>() }
            as MutableMap<String, MutableMap<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    private fun body(request: RecordedRequest): Map<String, Any?> =
        json.fromJson(request.body.clone().readUtf8()) as? Map<String, Any?> ?: emptyMap()

    private fun respond(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(json.toJson(body))

    private fun error(code: Int, title: String) =
        respond(code, mapOf("errors" to listOf(mapOf("title" to title, "details" to emptyMap<String, String>()))))

    @Suppress("UNCHECKED_CAST")
    private fun create(request: RecordedRequest, store: InquiryStore): MockResponse {
        val attributes = (body(request)["data"] as Map<String, Any?>)["attributes"] as Map<String, Any?>
        val inquiryId = attributes["inquiryId"] as String
        val documentId = store.newId("doc_")
        inquiryOfDocument[documentId] = inquiryId
        documents(store, inquiryId)[documentId] = mutableMapOf(
            "step" to attributes["fromStep"],
            "files" to mutableListOf<Map<String, Any?>>(),
            "submitted" to false,
        )
        return respond(201, mapOf("data" to mapOf("id" to documentId, "type" to "document")))
    }

    /** Reads the multipart form: the document id, capture method, name and the file's bytes. */
    @Suppress("UNCHECKED_CAST")
    private fun upload(request: RecordedRequest, store: InquiryStore): MockResponse {
        val boundary = request.getHeader("Content-Type")?.toMediaType()?.parameter("boundary")
            ?: return error(400, "Expected a multipart form")
        val form = mutableMapOf<String, String>()
        var bytes: ByteArray? = null
        MultipartReader(request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
                if ("filename=" in disposition) bytes = part.body.readByteArray() else form[name] = part.body.readUtf8()
            }
        }
        val documentId = form["data[attributes][document-id]"]
        val inquiryId = inquiryOfDocument[documentId] ?: return error(404, "Document not found")
        val document = documents(store, inquiryId)[documentId] ?: return error(404, "Document not found")
        if (bytes == null || bytes!!.isEmpty()) return error(422, "The file is empty")
        val fileId = store.newId("file_")
        (document["files"] as MutableList<Map<String, Any?>>) += mapOf(
            "id" to fileId,
            "name" to form["data[attributes][name]"],
            "captureMethod" to form["data[attributes][capture-method]"],
            "size" to bytes!!.size,
        )
        val url = request.requestUrl!!.newBuilder().encodedPath("$FILES_PATH/$fileId/original").build().toString()
        return respond(
            201,
            mapOf("data" to mapOf("id" to fileId, "type" to "document-file", "attributes" to mapOf("originals" to listOf(mapOf("url" to url)))))
        )
    }

    /** Claims the transition of a step that has a document; it needs at least one file. */
    @Suppress("UNCHECKED_CAST")
    private fun submit(inquiryId: String, request: RecordedRequest, store: InquiryStore): MockResponse? {
        val body = body(request)
        if (body.containsKey("data")) return null
        val fromStep = (body["meta"] as? Map<String, Any?>)?.get("fromStep") as? String ?: return null
        val document = documents(store, inquiryId).values.lastOrNull { it["step"] == fromStep } ?: return null
        if ((document["files"] as List<*>).isEmpty()) return error(422, "A document needs at least one file")
        document["submitted"] = true
        store.submitStep(inquiryId, fromStep)
        return respond(200, mapOf("data" to mapOf("id" to inquiryId, "type" to "inquiry")))
    }
}
