// Stand-in for the identity SDK's server: the government ID step's endpoints (a verification for
// the chosen ID class and country, one image per captured side, then submission).
package com.jalrador.sdk2.standin

/** Keeps the ID class and country; submission needs the front, and the back unless it is a passport. */
object GovernmentIdStepApi : VerificationStepApi("government-id") {
    override fun created(attributes: Map<String, Any?>) =
        mapOf("id-class" to attributes["id-class"], "country-code" to attributes["country-code"])

    override fun missing(verification: Map<String, Any?>, files: List<Map<String, Any?>>): String? {
        val sides = files.map { it["side"] }.toSet()
        val needed = if (verification["id-class"] == "pp") listOf("front") else listOf("front", "back")
        return needed.firstOrNull { it !in sides }?.let { "The $it of the ID is missing." }
    }
}
