/*
 * Converts the validateEmailConfirmationCode mutation response between JSON and Kotlin. Data reads
 * or writes the validateEmailConfirmationCode key. It passes the nested object to
 * ValidateEmailConfirmationCode, wrapped by obj() so that the object's braces are handled outside
 * the inner adapter. The inner adapter carries a single required statusCode string. Parsing fails
 * with NullPointerException if the field at either level is absent.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.ValidateEmailConfirmationCodeMutation

@Suppress("unused", "RedundantVisibilityModifier", "ClassName")
internal object ValidateEmailConfirmationCodeMutation_ResponseAdapter {
  
  public object Data : Adapter<ValidateEmailConfirmationCodeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("validateEmailConfirmationCode")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateEmailConfirmationCodeMutation.Data {
      var _validateEmailConfirmationCode:
          ValidateEmailConfirmationCodeMutation.ValidateEmailConfirmationCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading this nested object relies on obj() to begin and end it; the inner fromJson
          // sees only the names inside it.
          0 -> _validateEmailConfirmationCode =
              ValidateEmailConfirmationCode.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! turns a missing field into a NullPointerException rather than a Data with no result.
      return ValidateEmailConfirmationCodeMutation.Data(
        validateEmailConfirmationCode = _validateEmailConfirmationCode!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateEmailConfirmationCodeMutation.Data
    ) {
      writer.name("validateEmailConfirmationCode")
      ValidateEmailConfirmationCode.obj().toJson(writer, customScalarAdapters, value.validateEmailConfirmationCode)
    }
  }
  
  public object ValidateEmailConfirmationCode :
      Adapter<ValidateEmailConfirmationCodeMutation.ValidateEmailConfirmationCode> {
    /**
     * Index 0 of this list is the only one handled below, and any other selectName result stops
     * reading.
     */
    public val RESPONSE_NAMES: List<String> = listOf("statusCode")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateEmailConfirmationCodeMutation.ValidateEmailConfirmationCode {
      var _statusCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // statusCode is read as a non-nullable string.
          0 -> _statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if statusCode was never seen.
      return ValidateEmailConfirmationCodeMutation.ValidateEmailConfirmationCode(
        statusCode = _statusCode!!
      )
    }
  
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateEmailConfirmationCodeMutation.ValidateEmailConfirmationCode
    ) {
      // Writes only the name and value; the obj() wrapper used by the caller supplies the
      // surrounding braces.
      writer.name("statusCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }
  }
}
