/*
 * Converts the JSON result of the updateSignUp mutation to and from Kotlin objects. Data handles
 * the top-level updateSignUp key and passes the nested object to UpdateSignUp through obj(), which
 * opens and closes that object around the inner adapter. Both fromJson methods read names in a
 * loop until selectName returns something other than index 0. They keep the last value when a name
 * is repeated, and they treat every field as required.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.UpdateSignUpMutation

@Suppress("unused", "RedundantVisibilityModifier", "ClassName")
internal object UpdateSignUpMutation_ResponseAdapter {
  
  public object Data : Adapter<UpdateSignUpMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateSignUp")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSignUpMutation.Data {
      var _updateSignUp: UpdateSignUpMutation.UpdateSignUp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated updateSignUp key overwrites the earlier value, and any selectName result
          // other than 0 ends the loop.
          0 -> _updateSignUp = UpdateSignUp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If updateSignUp never appeared, !! throws NullPointerException instead of building a
      // partial Data.
      return UpdateSignUpMutation.Data(
        updateSignUp = _updateSignUp!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSignUpMutation.Data
    ) {
      // Only the name and the nested object are written here, so the caller must have opened the
      // enclosing object, just as fromJson reads inside an object that is already open.
      writer.name("updateSignUp")
      UpdateSignUp.obj().toJson(writer, customScalarAdapters, value.updateSignUp)
    }
  }
  
  public object UpdateSignUp : Adapter<UpdateSignUpMutation.UpdateSignUp> {
    public val RESPONSE_NAMES: List<String> = listOf("statusCode")
  
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSignUpMutation.UpdateSignUp {
      var _statusCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // statusCode is required: if the key is absent, _statusCode stays null and !! throws.
      return UpdateSignUpMutation.UpdateSignUp(
        statusCode = _statusCode!!
      )
    }
  
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSignUpMutation.UpdateSignUp
    ) {
      writer.name("statusCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }
  }
}
