/*
 * Converts the sign-up mutation response between JSON and the SignUpMutation model types through
 * two adapters. Data reads and writes the required signUp object via SignUp, which carries only a
 * required statusCode string. For example, {"signUp":{"statusCode":"X"}} becomes
 * Data(SignUp("X")), and toJson writes that same shape back out.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.SignUpMutation

object SignUpMutation_ResponseAdapter {
  object Data : Adapter<SignUpMutation.Data> {
    val RESPONSE_NAMES = listOf(
        "signUp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignUpMutation.Data {
      // If the signUp key is absent, this stays null and the !! in the return below throws a
      // NullPointerException.
      var _signUp: SignUpMutation.SignUp? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signUp = SignUp.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignUpMutation.Data(
        signUp = _signUp!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignUpMutation.Data
    ) {
      writer.name("signUp")
      // obj(false) wraps the nested value in its own JSON object on output.
      SignUp.obj(false).toJson(writer, customScalarAdapters, value.signUp)
    }
  }

  object SignUp : Adapter<SignUpMutation.SignUp> {
    val RESPONSE_NAMES = listOf(
        "statusCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignUpMutation.SignUp {
      var _statusCode: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If statusCode appears more than once, the last value read wins.
          0 -> _statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing statusCode makes the whole sign-up result fail to parse instead of yielding an
      // empty status.
      return SignUpMutation.SignUp(
        statusCode = _statusCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignUpMutation.SignUp
    ) {
      writer.name("statusCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }
  }
}
