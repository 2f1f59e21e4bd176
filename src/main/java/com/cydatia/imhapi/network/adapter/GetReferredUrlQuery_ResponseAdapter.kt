/*
 * Converts the JSON response of GetReferredUrlQuery to and from its Kotlin model. Data handles the
 * top-level "getReferredUrl" field and passes its nested object to GetReferredUrl, which reads and
 * writes the "url" string with the same names and nesting.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.GetReferredUrlQuery

object GetReferredUrlQuery_ResponseAdapter {
  object Data : Adapter<GetReferredUrlQuery.Data> {
    /**
     * Each name's position in this list is the number the when below matches, so "getReferredUrl"
     * is case 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("getReferredUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferredUrlQuery.Data {
      var getReferredUrl: GetReferredUrlQuery.GetReferredUrl? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the nested JSON object is opened and closed around
          // its fields.
          0 -> getReferredUrl = GetReferredUrl.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If "getReferredUrl" never appeared, the variable is still null and !! throws
      // NullPointerException.
      return GetReferredUrlQuery.Data(
        getReferredUrl = getReferredUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferredUrlQuery.Data,
    ) {
      writer.name("getReferredUrl")
      GetReferredUrl.obj().toJson(writer, customScalarAdapters, value.getReferredUrl)
    }
  }

  object GetReferredUrl : Adapter<GetReferredUrlQuery.GetReferredUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferredUrlQuery.GetReferredUrl {
      var url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Likewise, a missing "url" makes !! throw.
      return GetReferredUrlQuery.GetReferredUrl(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferredUrlQuery.GetReferredUrl,
    ) {
      // No beginObject is called here, because the caller opens the object, as obj() does for
      // Data.toJson.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
