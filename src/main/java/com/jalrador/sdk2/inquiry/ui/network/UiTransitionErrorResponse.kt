/*
 * Holds an error reply of a UI transition: a list of errors, each a title with string details;
 * Empty has none.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class UiTransitionErrorResponse(val errors: List<Error>) {
  @JsonClass(generateAdapter = true)
  internal class Error(val title: String, val details: Map<String, String>)

  companion object {
    internal val Empty = UiTransitionErrorResponse(emptyList())
  }
}
