/*
 * Converts the recovery password mutation's JSON response to and from RecoveryPasswordMutation
 * objects. Data reads the top-level recoveryPassword field and hands its nested object to the
 * RecoveryPassword adapter through the obj() wrapper. RecoveryPassword then reads a single
 * required statusCode string. Writing follows the same path, emitting each name before its value.
 * Both levels treat their field as required, and fail with a NullPointerException if it is absent.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.RecoveryPasswordMutation

object RecoveryPasswordMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<RecoveryPasswordMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RecoveryPasswordMutation.Data {
      var recoveryPassword: RecoveryPasswordMutation.RecoveryPassword? = null

      // selectName returns the position of the name it read within RESPONSE_NAMES, so branch 0
      // matches "recoveryPassword". Any other result ends the loop, so the list order and the
      // branch numbers must stay in step.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recoveryPassword = RecoveryPassword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! makes recoveryPassword required: if the loop ends before branch 0 has run, this
      // throws a NullPointerException instead of building Data.
      return RecoveryPasswordMutation.Data(
        recoveryPassword = recoveryPassword!!
      )
    }

    /**
     * Writes only the name/value pair; opening and closing the enclosing object is left to the
     * caller.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: RecoveryPasswordMutation.Data) {
      writer.name("recoveryPassword")
      RecoveryPassword.obj().toJson(writer, customScalarAdapters, value.recoveryPassword)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "recoveryPassword"
    )
  }

  object RecoveryPassword : com.apollographql.apollo3.api.Adapter<RecoveryPasswordMutation.RecoveryPassword> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RecoveryPasswordMutation.RecoveryPassword {
      var statusCode: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same required-field rule as in Data: a nested object without statusCode fails here.
      return RecoveryPasswordMutation.RecoveryPassword(
        statusCode = statusCode!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: RecoveryPasswordMutation.RecoveryPassword) {
      writer.name("statusCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "statusCode"
    )
  }
}
