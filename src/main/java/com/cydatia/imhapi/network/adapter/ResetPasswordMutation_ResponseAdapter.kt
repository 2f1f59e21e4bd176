/*
 * Converts the reset password mutation's JSON response to and from ResetPasswordMutation objects.
 * Data reads the top-level resetPassword field and hands its nested object through obj() to
 * ResetPassword, which reads one required statusCode string. Serialization follows the same path,
 * writing each name before its value. A response lacking either field fails with a
 * NullPointerException rather than producing a partial object.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.ResetPasswordMutation

object ResetPasswordMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<ResetPasswordMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ResetPasswordMutation.Data {
      var resetPassword: ResetPasswordMutation.ResetPassword? = null

      // Branch 0 matches the first entry of RESPONSE_NAMES, "resetPassword". Any other result from
      // selectName ends the loop, so the numbering must track the list.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resetPassword = ResetPassword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ResetPasswordMutation.Data(
        resetPassword = resetPassword!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: ResetPasswordMutation.Data) {
      writer.name("resetPassword")
      ResetPassword.obj().toJson(writer, customScalarAdapters, value.resetPassword)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "resetPassword"
    )
  }

  object ResetPassword : com.apollographql.apollo3.api.Adapter<ResetPasswordMutation.ResetPassword> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ResetPasswordMutation.ResetPassword {
      var statusCode: String? = null

      // Only statusCode (index 0) is kept from the nested object; any other value returned by
      // selectName stops reading.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If statusCode was never read, !! throws here.
      return ResetPasswordMutation.ResetPassword(
        statusCode = statusCode!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: ResetPasswordMutation.ResetPassword) {
      writer.name("statusCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "statusCode"
    )
  }
}
