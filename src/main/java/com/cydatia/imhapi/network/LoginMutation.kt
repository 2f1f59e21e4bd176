/*
 * Describes the GraphQL login mutation for the Apollo client. The caller builds it with a
 * LoginInput. The client sends OPERATION_DOCUMENT or OPERATION_ID along with the variables that
 * serializeVariables writes. The JSON reply is read through adapter() into Data, whose login field
 * holds a non-null token and refreshToken.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.LoginMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.LoginMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.LoginMutationSelections
import com.cydatia.imhapi.network.type.LoginInput

data class LoginMutation(
  val input: LoginInput,
) : Mutation<LoginMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

  /**
   * Delegates to the variables adapter and passes the whole operation, so the adapter can write
   * input under the $input name that the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(LoginMutationSelections.root).build()

  data class Data(
    val login: Login,
  ) : Mutation.Data

  data class Login(
    val token: String,
    val refreshToken: String,
  )

  companion object {
    const val OPERATION_ID: String = "53f76ed6b7f4c6d32ada856396712c7cda1e4f0460995bca5969a698d5cc153b"

    /**
     * The backslash stops Kotlin from treating $input as a string template, so the server receives
     * the literal GraphQL variable.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation login(\$input: LoginInput!) { login(input: \$input) { token refreshToken } }"

    const val OPERATION_NAME: String = "login"
  }
}
