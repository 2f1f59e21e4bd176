/*
 * Source of a local document file, sent as its lower-case type string.
 */
package com.jalrador.sdk2.inquiry.document

/** How a document file was got; [type] is the value the upload sends. */
enum class CaptureMethod(val type: String) {
    MANUAL("manual"),
    UPLOAD("upload"),
}
