// Stand-in for the identity SDK's server: the contract between its inquiry core (SdkStandIn) and
// the endpoints of each step kind (UI, document, government ID, selfie).
package com.jalrador.sdk2.standin

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** What a step's endpoints need from the stand-in's inquiry state; SdkStandIn implements it. */
interface InquiryStore {
    /** The inquiry's data (fields, files, verifications) as its steps stored them. */
    fun data(inquiryId: String): MutableMap<String, Any?>

    /** Marks the inquiry's current step as submitted, so the next check answers the step after it. */
    fun submitStep(inquiryId: String, stepName: String)

    /** A new unique id with the given prefix, e.g. "doc_" or "ver_". */
    fun newId(prefix: String): String
}

/** One step kind's endpoints: answers the requests it owns, null for any other. */
interface StepApi {
    fun handle(request: RecordedRequest, store: InquiryStore): MockResponse?
}
