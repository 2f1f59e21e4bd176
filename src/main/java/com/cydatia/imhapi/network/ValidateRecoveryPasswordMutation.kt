/*
 * Describes one GraphQL mutation that sends a ValidateRecoveryPasswordInput and expects back an
 * object holding a single token string. A client takes the operation text, name and id from the
 * companion constants, writes the input through the variables adapter, and reads the reply through
 * the Data response adapter.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.ValidateRecoveryPasswordMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.ValidateRecoveryPasswordMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.ValidateRecoveryPasswordMutationSelections
import com.cydatia.imhapi.network.type.ValidateRecoveryPasswordInput

data class ValidateRecoveryPasswordMutation(
  val input: ValidateRecoveryPasswordInput
) : Mutation<ValidateRecoveryPasswordMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Hands the whole mutation object to the variables adapter, which writes the input variable to
   * the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ValidateRecoveryPasswordMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ValidateRecoveryPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree rooted at a field named data of type Mutation, using the generated
   * selection list.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(ValidateRecoveryPasswordMutationSelections.root).build()

  data class Data(
    val validateRecoveryPassword: ValidateRecoveryPassword
  ) : Mutation.Data

  data class ValidateRecoveryPassword(
    val `token`: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e5838441a2537d3e0bb10be896451551f6826f52da9b7bd0b8efa475d6261d9a"

    /**
     * The backslash keeps Kotlin from treating $input as a string template, so the text sent keeps
     * the GraphQL variable name.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation validateRecoveryPassword(\$input: ValidateRecoveryPasswordInput!) { validateRecoveryPassword(input: \$input) { token } }"

    const val OPERATION_NAME: String = "validateRecoveryPassword"
  }
}
