/*
 * Converts the save referred mutation's JSON response to and from SaveReferredMutation objects.
 * Data reads the top-level saveReferred field and uses obj() to pass its nested object to
 * SaveReferred, which reads one required statusCode string. Both fields are required: if either is
 * missing, fromJson throws a NullPointerException. toJson mirrors fromJson, writing names in
 * RESPONSE_NAMES order.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.SaveReferredMutation

object SaveReferredMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<SaveReferredMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): SaveReferredMutation.Data {
      var saveReferred: SaveReferredMutation.SaveReferred? = null

      // selectName returns 0 only for "saveReferred"; any other value ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> saveReferred = SaveReferred.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaveReferredMutation.Data(
        saveReferred = saveReferred!!
      )
    }

    /**
     * Writes just the name/value pair; the braces of the enclosing object come from the caller.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: SaveReferredMutation.Data) {
      writer.name("saveReferred")
      SaveReferred.obj().toJson(writer, customScalarAdapters, value.saveReferred)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "saveReferred"
    )
  }

  object SaveReferred : com.apollographql.apollo3.api.Adapter<SaveReferredMutation.SaveReferred> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): SaveReferredMutation.SaveReferred {
      var statusCode: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // statusCode!! enforces the required field; without it no SaveReferred is built.
      return SaveReferredMutation.SaveReferred(
        statusCode = statusCode!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: SaveReferredMutation.SaveReferred) {
      writer.name("statusCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }

    /**
     * Position 0 here is the branch number used in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "statusCode"
    )
  }
}
