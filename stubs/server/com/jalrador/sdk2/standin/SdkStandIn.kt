// Stand-in for the identity SDK's server (the inquiry API the SDK reaches at sdk2.baseUrl): the
// inquiry core. It creates inquiries from templates held below as data, opens sessions, answers the
// check with the template's next step, goes back on transition-back and completes the inquiry after
// its last step (a sandbox inquiry passes or fails as the Debug-Forced-Status header last said).
// Requests it does not own go to the step kinds' StepApi classes.
package com.jalrador.sdk2.standin

import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class SdkStandIn(
    private val templates: Map<String, List<Map<String, Any?>>> = TEMPLATES,
    private val stepApis: List<StepApi> = listOf(UiStepApi, DocumentStepApi, GovernmentIdStepApi, SelfieStepApi),
) : InquiryStore {
    val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = this@SdkStandIn.dispatch(request)
        }
    }

    private class Inquiry(val id: String, val steps: List<Map<String, Any?>>, val environment: String) {
        val data: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap())
        var position = 0
        var status = "created"
    }

    private val inquiries = ConcurrentHashMap<String, Inquiry>()
    private val sessions = ConcurrentHashMap<String, Inquiry>()
    private val counter = AtomicInteger()

    /** The inquiries created so far, by id, with their status (for a test to check the outcome). */
    fun status(inquiryId: String): String? = inquiries[inquiryId]?.status

    fun shutdown() = server.shutdown()

    override fun newId(prefix: String): String = prefix + counter.incrementAndGet()

    override fun data(inquiryId: String): MutableMap<String, Any?> = inquiries.getValue(inquiryId).data

    @Synchronized
    override fun submitStep(inquiryId: String, stepName: String) {
        val inquiry = inquiries.getValue(inquiryId)
        if (inquiry.steps.getOrNull(inquiry.position)?.get("name") != stepName) return
        inquiry.position++
        val next = inquiry.steps.getOrNull(inquiry.position)
        inquiry.data["step"] = next
        inquiry.status = if (next == null || (next["config"] as? Map<*, *>)?.get("terminal") == true) {
            if (inquiry.environment == "sandbox") inquiry.data["debugForcedStatus"] as String? ?: "passed" else "completed"
        } else {
            "pending"
        }
    }

    fun dispatch(request: RecordedRequest): MockResponse {
        val token = request.getHeader("Authorization")
        val session = token?.let { sessions[it] }
        request.getHeader("Debug-Forced-Status")?.let { session?.data?.put("debugForcedStatus", it) }
        val path = request.requestUrl!!.encodedPath.removePrefix(API)
        val parts = path.split('/')
        return when {
            request.method == "POST" && path == "/inquiries" -> create(JSONObject(request.body.readUtf8()))
            parts.size == 3 && parts[1] == "inquiries" && request.method == "GET" ->
                authorized(parts[2], session) { check(it) }
            parts.size == 4 && parts[1] == "inquiries" && parts[3] == "sessions" && request.method == "POST" ->
                inquiries[parts[2]]?.let { openSession(it) } ?: error(404, "Inquiry not found")
            parts.size == 4 && parts[1] == "inquiries" && parts[3] == "transition-back" && request.method == "POST" ->
                authorized(parts[2], session) { back(it, JSONObject(request.body.readUtf8())) }
            else -> stepApis.firstNotNullOfOrNull { it.handle(request, this) } ?: error(404, "Not found")
        }
    }

    private fun create(body: JSONObject): MockResponse {
        val attributes = body.getJSONObject("data").getJSONObject("attributes")
        val templateId = attributes.optString("inquiryTemplateId")
        val steps = templates[templateId] ?: return error(404, "Template not found", "No template $templateId")
        val inquiry = Inquiry(newId("inq_"), steps, attributes.optString("environment", "production"))
        inquiry.data["step"] = steps.firstOrNull()
        inquiry.data["fields"] = Collections.synchronizedMap(LinkedHashMap<String, Any?>()).apply {
            attributes.optJSONObject("fields")?.let { fields ->
                fields.keys().forEach { key -> fields.getJSONObject(key).opt("value")?.let { put(key, it) } }
            }
        }
        listOf("referenceId", "accountId").forEach { key -> attributes.optString(key).ifEmpty { null }?.let { inquiry.data[key] = it } }
        inquiries[inquiry.id] = inquiry
        return json(201, mapOf("data" to mapOf("id" to inquiry.id, "type" to "inquiry", "attributes" to mapOf("status" to inquiry.status))))
    }

    private fun openSession(inquiry: Inquiry): MockResponse {
        val token = newId("sess_")
        sessions[token] = inquiry
        return json(201, mapOf("meta" to mapOf("sessionToken" to token)))
    }

    private fun back(inquiry: Inquiry, body: JSONObject): MockResponse {
        synchronized(this) {
            val fromStep = body.getJSONObject("meta").getString("fromStep")
            if (inquiry.position > 0 && inquiry.steps.getOrNull(inquiry.position)?.get("name") == fromStep) {
                inquiry.position--
                inquiry.data["step"] = inquiry.steps[inquiry.position]
                inquiry.status = "pending"
            }
        }
        return check(inquiry)
    }

    /** The inquiry with the step to run next: the template's current one, or "completed" after the last. */
    private fun check(inquiry: Inquiry): MockResponse {
        @Suppress("UNCHECKED_CAST")
        val fields = (inquiry.data["fields"] as Map<String, Any?>).mapValues { (_, value) ->
            mapOf(
                "type" to when (value) { is Boolean -> "boolean"; is Int -> "integer"; else -> "string" },
                "value" to value,
            )
        }
        val nextStep = inquiry.steps.getOrNull(inquiry.position) ?: mapOf("type" to "completed", "name" to "completed")
        return json(200, mapOf("data" to mapOf(
            "id" to inquiry.id,
            "type" to "inquiry",
            "attributes" to mapOf(
                "status" to inquiry.status,
                "selectedCountryCode" to inquiry.data["selectedCountryCode"],
                "nextStep" to nextStep,
                "fields" to fields,
                "waitForTransition" to false,
            ),
        )))
    }

    private fun authorized(inquiryId: String, session: Inquiry?, answer: (Inquiry) -> MockResponse): MockResponse {
        val inquiry = inquiries[inquiryId] ?: return error(404, "Inquiry not found")
        return if (session === inquiry) answer(inquiry) else error(401, "Unauthorized")
    }

    companion object {
        const val API = "/api/internal/verify/v1"

        /**
         * Starts a stand-in on loopback and points the SDK at it (the System property sdk2.baseUrl).
         */
        fun start(templates: Map<String, List<Map<String, Any?>>> = TEMPLATES): SdkStandIn =
            SdkStandIn(templates).apply {
                server.start(InetAddress.getLoopbackAddress(), 0)
                System.setProperty("sdk2.baseUrl", server.url("/").toString())
            }

        fun json(code: Int, body: Map<String, Any?>): MockResponse = MockResponse()
            .setResponseCode(code)
            .setHeader("Content-Type", "application/json")
            .setBody(JSONObject(body).toString())

        /** The error shape the SDK reads (network.ErrorResponse). */
        fun error(code: Int, title: String, details: String? = null): MockResponse =
            json(code, mapOf("errors" to listOf(mapOf("title" to title, "details" to details))))

        /** The first screen: what the verification is for, and a button to begin. */
        val START: Map<String, Any?> = mapOf("type" to "ui", "name" to "start", "config" to mapOf(
            "components" to listOf(
                component("title", "title", "Verify your identity"),
                component("text", "intro", "We need a few minutes to confirm who you are."),
                component("button_submit", "begin", "Begin verifying"),
            ),
            "backStepEnabled" to false, "cancelButtonEnabled" to true, "terminal" to false,
        ))

        /** A second screen that may go back to the first. */
        val REVIEW: Map<String, Any?> = mapOf("type" to "ui", "name" to "review", "config" to mapOf(
            "components" to listOf(
                component("title", "title", "Almost done"),
                component("button_submit", "submit", "Submit"),
            ),
            "backStepEnabled" to true, "cancelButtonEnabled" to true, "terminal" to false,
        ))

        /** The last screen, shown once the inquiry is decided; its button ends the verification. */
        val SUCCESS: Map<String, Any?> = mapOf("type" to "ui", "name" to "success", "config" to mapOf(
            "components" to listOf(
                component("title", "title", "Thank you"),
                component("button_complete", "done", "Done"),
            ),
            "backStepEnabled" to false, "cancelButtonEnabled" to false, "terminal" to true,
        ))

        val GOVERNMENT_ID: Map<String, Any?> = mapOf("type" to "government_id", "name" to "verification_government_id",
            "config" to mapOf(
                "idclasses" to listOf(
                    mapOf("class" to "dl", "requires" to listOf("front", "back")),
                    mapOf("class" to "pp", "requires" to listOf("front")),
                ),
                "enabledCaptureOptionsNativeMobile" to listOf("mobile_camera", "mobile_upload"),
                "backStepEnabled" to true, "cancelButtonEnabled" to true,
            ))

        val SELFIE: Map<String, Any?> = mapOf("type" to "selfie", "name" to "verification_selfie",
            "config" to mapOf("selfieType" to "PROFILE_AND_CENTER", "backStepEnabled" to true, "cancelButtonEnabled" to true))

        val DOCUMENT: Map<String, Any?> = mapOf("type" to "document", "name" to "verification_document",
            "config" to mapOf(
                "documentFileLimit" to 5, "fromComponent" to "submit", "backStepEnabled" to true, "cancelButtonEnabled" to true,
                "localizations" to mapOf("title" to "Proof of address", "prompt" to "Add a recent bill or bank statement."),
            ))

        private fun component(type: String, name: String, text: String) =
            mapOf("type" to type, "name" to name, "attributes" to mapOf("text" to text))

        /** The templates, by id: every step kind; two screens; one screen. */
        val TEMPLATES: Map<String, List<Map<String, Any?>>> = mapOf(
            "itmpl_kyc" to listOf(START, GOVERNMENT_ID, SELFIE, DOCUMENT, SUCCESS),
            "itmpl_basic" to listOf(START, REVIEW),
            "itmpl_single" to listOf(START),
        )
    }
}
