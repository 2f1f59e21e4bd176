// Stand-in for the identity SDK's server: the endpoints of UI steps. A transition checks the
// entered values (field errors come back as UiTransitionErrorResponse) and stores them as the
// inquiry's fields; address suggestions and details are computed from a small address list.
package com.jalrador.sdk2.standin

import com.squareup.moshi.Moshi
import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object UiStepApi : StepApi {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val transitionPath = Regex("/api/internal/verify/v1/inquiries/([^/]+)/transition")
    private const val AUTOCOMPLETE_PATH = "/api/internal/verify/v1/address-autocomplete"

    private class Address(
        val id: String,
        val street1: String,
        val street2: String,
        val city: String,
        val subdivision: String,
        val postalCode: String,
        val countryCode: String,
    ) {
        val description get() = listOf(street1, street2, city, "$subdivision $postalCode", countryCode)
            .filter { it.isNotBlank() }.joinToString(", ")
    }

    private val addresses = listOf(
        Address("addr_1", "100 Main Street", "", "Springfield", "IL", "62701", "US"),
        Address("addr_2", "100 Maple Avenue", "Apt 4", "Austin", "TX", "78701", "US"),
        Address("addr_3", "250 Pine Road", "", "Denver", "CO", "80202", "US"),
        Address("addr_4", "12 Avenida Reforma", "Piso 3", "Ciudad de Mexico", "CDMX", "06600", "MX"),
        Address("addr_5", "8 Harbour Lane", "", "Vancouver", "BC", "V6B 1A1", "CA"),
    )

    override fun handle(request: RecordedRequest, store: InquiryStore): MockResponse? {
        val path = request.requestUrl?.encodedPath ?: return null
        return when {
            request.method == "POST" && path == AUTOCOMPLETE_PATH -> suggestions(request)
            request.method == "GET" && path.startsWith("$AUTOCOMPLETE_PATH/") -> details(path.substringAfterLast('/'))
            request.method == "POST" -> transitionPath.matchEntire(path)?.let { transition(it.groupValues[1], request, store) }
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun body(request: RecordedRequest): Map<String, Any?> =
        json.fromJson(request.body.clone().readUtf8()) as? Map<String, Any?> ?: emptyMap()

    private fun respond(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(json.toJson(body))

    /** Claims only a UI step's transition: one that carries component values. */
    @Suppress("UNCHECKED_CAST")
    private fun transition(inquiryId: String, request: RecordedRequest, store: InquiryStore): MockResponse? {
        val body = body(request)
        val components = (body["data"] as? Map<String, Any?>)?.get("components") as? Map<String, Map<String, Any?>>
            ?: return null
        val fromStep = (body["meta"] as Map<String, Any?>)["fromStep"] as String
        // The component types of the step being served, by component name.
        val config = (store.data(inquiryId)["step"] as Map<String, Any?>)["config"] as Map<String, Any?>
        val types = (config["components"] as List<Map<String, Any?>>).associate { it["name"] to it["type"] }
        val values = mutableMapOf<String, String>()
        val errors = mutableMapOf<String, String>()
        components.forEach { (name, param) ->
            when (val value = param["value"]) {
                is String -> {
                    values[name] = value
                    fieldError(value, types[name] == "input_date")?.let { errors[name] = it }
                }
                is Map<*, *> -> {
                    value.forEach { (part, partValue) -> values["${name}_$part"] = partValue as String }
                    if (listOf("street1", "city", "postalCode", "countryCode").any { (value[it] as String?).isNullOrBlank() }) {
                        errors[name] = "needs a street, city, postal code and country"
                    }
                }
            }
        }
        if (errors.isNotEmpty()) {
            return respond(422, mapOf("errors" to listOf(mapOf("title" to "Invalid fields", "details" to errors))))
        }
        @Suppress("UNCHECKED_CAST")
        val fields = store.data(inquiryId).getOrPut("fields") { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>
        fields.putAll(values)
        store.submitStep(inquiryId, fromStep)
        return respond(200, mapOf("data" to mapOf("id" to inquiryId, "type" to "inquiry")))
    }

    /** Every value is required; a date field's (yyyy-MM-dd) must be a real, past date. */
    private fun fieldError(value: String, isDate: Boolean): String? = when {
        value.isBlank() -> "can't be blank"
        isDate -> {
            val (year, month, day) = value.split("-").map { it.toIntOrNull() ?: 0 }
            val date = runCatching { LocalDate.of(year, month, day) }.getOrNull()
            if (date == null || !date.isBefore(LocalDate.now())) "is not a valid date" else null
        }
        else -> null
    }

    private fun suggestions(request: RecordedRequest): MockResponse {
        val text = (body(request)["searchText"] as? String).orEmpty().trim()
        val matches = addresses.filter { text.isNotEmpty() && it.description.contains(text, ignoreCase = true) }
        return respond(200, mapOf("meta" to mapOf("predictions" to matches.map { mapOf("id" to it.id, "description" to it.description) })))
    }

    private fun details(addressId: String): MockResponse {
        val address = addresses.firstOrNull { it.id == addressId }
            ?: return respond(404, mapOf("errors" to listOf(mapOf("title" to "Address not found", "details" to emptyMap<String, String>()))))
        return respond(
            200,
            mapOf(
                "meta" to mapOf(
                    "street1" to address.street1,
                    "street2" to address.street2,
                    "city" to address.city,
                    "subdivision" to address.subdivision,
                    "postalCode" to address.postalCode,
                    "countryCode" to address.countryCode,
                )
            )
        )
    }
}
