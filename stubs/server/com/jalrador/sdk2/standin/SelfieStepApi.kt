// Stand-in for the identity SDK's server: the selfie step's endpoints (a verification, one
// picture per direction of the face, then submission).
package com.jalrador.sdk2.standin

/** Submission needs a picture of the face from the front. */
object SelfieStepApi : VerificationStepApi("selfie") {
    override fun missing(verification: Map<String, Any?>, files: List<Map<String, Any?>>): String? =
        if (files.none { it["direction"] == "center" }) "A selfie from the front is missing." else null
}
