/*
 * Reads and writes the updateDeviceToken mutation result, which carries one required statusCode
 * string. Data reads the top-level updateDeviceToken object through obj() and delegates its body
 * to UpdateDeviceToken. A missing updateDeviceToken or statusCode makes fromJson throw at the !!
 * rather than return a partial result. For example, {"updateDeviceToken":{"statusCode":"X"}}
 * yields a Data whose statusCode is "X".
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.UpdateDeviceTokenMutation

object UpdateDeviceTokenMutation_ResponseAdapter {
  object Data : Adapter<UpdateDeviceTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateDeviceToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceTokenMutation.Data {
      var _updateDeviceToken: UpdateDeviceTokenMutation.UpdateDeviceToken? = null
      // The only handled index is 0, and any other return from selectName ends the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateDeviceToken = UpdateDeviceTokenMutation_ResponseAdapter.UpdateDeviceToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateDeviceTokenMutation.Data(
        updateDeviceToken = _updateDeviceToken!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceTokenMutation.Data) {
      writer.name("updateDeviceToken")
      UpdateDeviceTokenMutation_ResponseAdapter.UpdateDeviceToken.obj().toJson(writer,
          customScalarAdapters, value.updateDeviceToken)
    }
  }

  object UpdateDeviceToken : Adapter<UpdateDeviceTokenMutation.UpdateDeviceToken> {
    /**
     * This is a single-entry list, so index 0 is the only branch fromJson needs.
     */
    val RESPONSE_NAMES: List<String> = listOf("statusCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceTokenMutation.UpdateDeviceToken {
      // Starts as null so that the !! below can detect a response without statusCode.
      var _statusCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateDeviceTokenMutation.UpdateDeviceToken(
        statusCode = _statusCode!!
      )
    }

    /**
     * Emits just the statusCode pair; the braces come from the obj() wrapper that Data uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceTokenMutation.UpdateDeviceToken) {
      writer.name("statusCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }
  }
}
