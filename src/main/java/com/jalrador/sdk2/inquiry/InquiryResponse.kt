/*
 * Results that Inquiry.Contract.parseResult builds from the activity's extras; callers tell them
 * apart by type.
 */
package com.jalrador.sdk2.inquiry

import com.jalrador.sdk2.inquiry.internal.InquiryField

/** How an inquiry started through [Inquiry.Contract] ended. */
sealed class InquiryResponse {
    /** The inquiry ran to its end; status is the server's (e.g. "completed", "passed", "failed"). */
    class Complete(val inquiryId: String, val status: String, val fields: Map<String, InquiryField>) : InquiryResponse()

    /** The user left; the ids are known once the inquiry was created. */
    class Cancel(val inquiryId: String?, val sessionToken: String?) : InquiryResponse()

    /**
     * debugMessage is empty when the activity sent none.
     */
    class Error(val debugMessage: String) : InquiryResponse()
}
