/*
 * Defines the Apollo GraphQL mutation that submits sign-up data as a list of SaveUserInput and
 * reads back a single statusCode string. The list is serialized as the $input variable through the
 * variables adapter. The reply is decoded by the response adapter into Data holding UpdateSignUp.
 * The companion constants back id(), document() and name(), and rootField() roots the selections
 * at Mutation.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.UpdateSignUpMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.UpdateSignUpMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.UpdateSignUpMutationSelections
import com.cydatia.imhapi.network.type.SaveUserInput

data class UpdateSignUpMutation(
  val input: List<SaveUserInput>,
) : Mutation<UpdateSignUpMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the whole list as the single $input variable expected by OPERATION_DOCUMENT.
    UpdateSignUpMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateSignUpMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(UpdateSignUpMutationSelections.root).build()

  data class Data(
    val updateSignUp: UpdateSignUp,
  ) : Mutation.Data

  data class UpdateSignUp(
    val statusCode: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "46c50b06a6be69622f9e697484e1a686e3f8403085106b782acd0261d478756f"

    const val OPERATION_NAME: String = "updateSignUp"

    const val OPERATION_DOCUMENT: String =
        "mutation updateSignUp(\$input: [SaveUserInput!]!) { updateSignUp(input: \$input) { statusCode } }"
  }
}
