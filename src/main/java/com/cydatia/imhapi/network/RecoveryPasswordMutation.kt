/*
 * Describes the recoveryPassword GraphQL mutation. The RecoveryPasswordInput is written as $input
 * by RecoveryPasswordMutation_VariablesAdapter, and the reply is read into Data, which holds only
 * a status code string. Request text, name and id are the fixed companion constants.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.RecoveryPasswordMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.RecoveryPasswordMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.RecoveryPasswordMutationSelections
import com.cydatia.imhapi.network.type.RecoveryPasswordInput

data class RecoveryPasswordMutation(
  val input: RecoveryPasswordInput,
) : Mutation<RecoveryPasswordMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes the name input, matching the $input variable in OPERATION_DOCUMENT;
    // changing either side alone leaves the declared variable without a matching value.
    RecoveryPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RecoveryPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(RecoveryPasswordMutationSelections.root).build()

  data class Data(
    val recoveryPassword: RecoveryPassword,
  ) : Mutation.Data

  /**
   * statusCode is the only field selected and is a non-null String.
   */
  data class RecoveryPassword(
    val statusCode: String,
  )

  companion object {
    const val OPERATION_ID: String = "e82b83d37d73517e6cb9570d684b999a9d431635782ce768ca4a151d7376cf66"

    const val OPERATION_DOCUMENT: String =
        "mutation recoveryPassword(${'$'}input: RecoveryPasswordInput!) { recoveryPassword(input: ${'$'}input) { statusCode } }"

    const val OPERATION_NAME: String = "recoveryPassword"
  }
}
