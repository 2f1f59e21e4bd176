/*
 * Describes the refreshToken GraphQL mutation. A RefreshTokenInput is written as $input by
 * RefreshTokenMutation_VariablesAdapter, and the reply is read into Data holding two strings,
 * token and refreshToken.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.RefreshTokenMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.RefreshTokenMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.RefreshTokenMutationSelections
import com.cydatia.imhapi.network.type.RefreshTokenInput

data class RefreshTokenMutation(
  val input: RefreshTokenInput,
) : Mutation<RefreshTokenMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RefreshTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(RefreshTokenMutationSelections.root).build()

  /**
   * The root field and the inner second string share the name refreshToken, so the second string
   * is reached as data.refreshToken.refreshToken.
   */
  data class Data(
    val refreshToken: RefreshToken,
  ) : Mutation.Data

  /**
   * Both strings are non-null, so a reply lacking either one cannot become this object.
   */
  data class RefreshToken(
    val token: String,
    val refreshToken: String,
  )

  companion object {
    const val OPERATION_ID: String = "24fbee5af90a9bf53ff3a3a6f38c672ec7a8fcb63f5d2d866a2e092b6c9c49f3"

    const val OPERATION_DOCUMENT: String =
        "mutation refreshToken(${'$'}input: RefreshTokenInput!) { refreshToken(input: ${'$'}input) { token refreshToken } }"

    const val OPERATION_NAME: String = "refreshToken"
  }
}
