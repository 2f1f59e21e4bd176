/*
 * Defines the Apollo GraphQL mutation that sends an UpdateDeviceTokenInput and reads back only a
 * statusCode string. The input is written as the $input variable through the variables adapter.
 * The reply is decoded by the response adapter into Data holding UpdateDeviceToken. The companion
 * constants supply the operation id, name and document text, and rootField() roots the compiled
 * selections at the Mutation type.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.UpdateDeviceTokenMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.UpdateDeviceTokenMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.UpdateDeviceTokenMutationSelections
import com.cydatia.imhapi.network.type.UpdateDeviceTokenInput

data class UpdateDeviceTokenMutation(
  val input: UpdateDeviceTokenInput
) : Mutation<UpdateDeviceTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The input is serialized under the name $input; renaming either side breaks the binding to
    // OPERATION_DOCUMENT.
    UpdateDeviceTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateDeviceTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(UpdateDeviceTokenMutationSelections.root).build()

  data class Data(
    val updateDeviceToken: UpdateDeviceToken
  ) : Mutation.Data

  data class UpdateDeviceToken(
    val statusCode: String
  )

  companion object {
    const val OPERATION_ID: String =
        "7ad13572d56eb72b68e4f848ce133e7cce66d3da35b4a81426666c7f40c5286a"

    const val OPERATION_NAME: String = "updateDeviceToken"

    const val OPERATION_DOCUMENT: String =
        "mutation updateDeviceToken(\$input: UpdateDeviceTokenInput!) { updateDeviceToken(input: \$input) { statusCode } }"
  }
}
