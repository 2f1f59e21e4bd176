/*
 * Read with generated adapters; UiTransitionWorker emits Success on the status alone and never
 * reads these fields.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

/** A transition's answer: the inquiry it moved. */
@JsonClass(generateAdapter = true)
class UiTransitionResponse(val data: Data) {
    @JsonClass(generateAdapter = true)
    class Data(val id: String, val type: String)
}
