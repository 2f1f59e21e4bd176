/*
 * Converts the JSON result of LoginMutation into its typed model and back. Data reads the login
 * object through Login wrapped by obj(), and Login reads the two token strings. Every field at
 * both levels is required, so a response missing any of them throws while the model is built.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.LoginMutation

object LoginMutation_ResponseAdapter {
  object Data : Adapter<LoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "login"
    )

    /**
     * Only the login key reaches _login; the else branch ends the loop once selectName finds no
     * further match.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
      var _login: LoginMutation.Login? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _login = Login.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginMutation.Data(
        login = _login!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Data) {
      writer.name("login")
      Login.obj().toJson(writer, customScalarAdapters, value.login)
    }
  }

  object Login : Adapter<LoginMutation.Login> {
    val RESPONSE_NAMES: List<String> = listOf(
      "token",
      "refreshToken"
    )

    /**
     * For {"token":"a","refreshToken":"b"}, selectName yields 0 and then 1, then the else branch
     * ends the loop, giving Login(token = "a", refreshToken = "b"). If refreshToken is absent, the
     * !! below throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
      var _token: String? = null
      var _refreshToken: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginMutation.Login(
        token = _token!!,
        refreshToken = _refreshToken!!
      )
    }

    /**
     * Writes token before refreshToken, inside braces supplied by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Login) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
