/*
 * Converts the refresh token mutation's JSON response to and from RefreshTokenMutation objects.
 * Data reads the top-level refreshToken field and passes its nested object to the RefreshToken
 * adapter via obj(). That adapter reads two required strings, token and refreshToken. The name
 * refreshToken appears at both levels: once as the outer field and once as a string inside it.
 * toJson writes the names in the same order as RESPONSE_NAMES.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.RefreshTokenMutation

object RefreshTokenMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<RefreshTokenMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RefreshTokenMutation.Data {
      var refreshToken: RefreshTokenMutation.RefreshToken? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> refreshToken = RefreshToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RefreshTokenMutation.Data(
        refreshToken = refreshToken!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: RefreshTokenMutation.Data) {
      writer.name("refreshToken")
      RefreshToken.obj().toJson(writer, customScalarAdapters, value.refreshToken)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "refreshToken"
    )
  }

  object RefreshToken : com.apollographql.apollo3.api.Adapter<RefreshTokenMutation.RefreshToken> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RefreshTokenMutation.RefreshToken {
      var token: String? = null
      var refreshToken: String? = null

      // Fields may arrive in any order. selectName gives 0 for "token" and 1 for "refreshToken",
      // so a body listing refreshToken first fills branch 1 and then branch 0. Any other result
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required: if either name was not read, its !! throws a
      // NullPointerException and no RefreshToken is built.
      return RefreshTokenMutation.RefreshToken(
        token = token!!,
        refreshToken = refreshToken!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: RefreshTokenMutation.RefreshToken) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }

    /**
     * The index order here must match the branch numbers in fromJson; swapping the two entries
     * would store each string in the other's variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "token",
      "refreshToken"
    )
  }
}
