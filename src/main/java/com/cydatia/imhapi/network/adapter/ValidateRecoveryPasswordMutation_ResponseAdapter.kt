/*
 * Converts the validateRecoveryPassword mutation response between JSON and Kotlin. Data reads or
 * writes the validateRecoveryPassword key and passes its nested object to ValidateRecoveryPassword
 * through obj(), which opens and closes that object. The inner adapter carries a single required
 * token string. Reading loops over names until selectName returns an index other than 0, then
 * builds the result, and a missing field makes !! throw.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.ValidateRecoveryPasswordMutation

@Suppress("unused", "RedundantVisibilityModifier", "ClassName")
internal object ValidateRecoveryPasswordMutation_ResponseAdapter {
  
  public object Data : Adapter<ValidateRecoveryPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("validateRecoveryPassword")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateRecoveryPasswordMutation.Data {
      var _validateRecoveryPassword:
          ValidateRecoveryPasswordMutation.ValidateRecoveryPassword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key appears twice, the second object replaces the first.
          0 -> _validateRecoveryPassword =
              ValidateRecoveryPassword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null here means the key never appeared, so !! throws NullPointerException.
      return ValidateRecoveryPasswordMutation.Data(
        validateRecoveryPassword = _validateRecoveryPassword!!
      )
    }
  
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateRecoveryPasswordMutation.Data
    ) {
      // The caller must already have opened the enclosing object, because only the name and the
      // nested value are written here.
      writer.name("validateRecoveryPassword")
      ValidateRecoveryPassword.obj().toJson(writer, customScalarAdapters, value.validateRecoveryPassword)
    }
  }
  
  public object ValidateRecoveryPassword :
      Adapter<ValidateRecoveryPasswordMutation.ValidateRecoveryPassword> {
    public val RESPONSE_NAMES: List<String> = listOf("token")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateRecoveryPasswordMutation.ValidateRecoveryPassword {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // token is read as a plain string and passed through unchanged.
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent token makes !! throw rather than return an empty result.
      return ValidateRecoveryPasswordMutation.ValidateRecoveryPassword(
        token = _token!!
      )
    }
  
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateRecoveryPasswordMutation.ValidateRecoveryPassword
    ) {
      // Writes the token under the same key that RESPONSE_NAMES matches when reading, so fromJson
      // can read this output back.
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
