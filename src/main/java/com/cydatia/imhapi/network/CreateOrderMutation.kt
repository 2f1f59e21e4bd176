/*
 * Describes the createOrder GraphQL mutation to Apollo. An instance carries one CreateOrderInput,
 * and serializeVariables passes the instance to CreateOrderMutation_VariablesAdapter, which writes
 * that input as the $input variable. adapter() turns the reply into Data, and rootField() gives
 * the selected fields under a data field of type Mutation. The document text, name and id all come
 * from the companion constants, so instances differ only in their input.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.CreateOrderMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.CreateOrderMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.CreateOrderMutationSelections
import com.cydatia.imhapi.network.type.CreateOrderInput

data class CreateOrderMutation(
  val input: CreateOrderInput,
) : Mutation<CreateOrderMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes the JSON name input, which has to match the $input variable declared in
    // OPERATION_DOCUMENT.
    CreateOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateOrderMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(CreateOrderMutationSelections.root).build()

  data class Data(
    val createOrder: CreateOrder,
  ) : Mutation.Data

  /**
   * Carries the four fields the document selects under createOrder; a field added here also has to
   * be added to OPERATION_DOCUMENT.
   */
  data class CreateOrder(
    val orderId: String,
    val status: String,
    val createdAt: Double,
    val updatedAt: Double,
  )

  companion object {
    const val OPERATION_ID: String = "018a522297b00ad4490dc7c3e9086e086540fd9822838353bddee8add6d9b02d"

    const val OPERATION_DOCUMENT: String =
        "mutation createOrder(${'$'}input: CreateOrderInput!) { createOrder(input: ${'$'}input) { orderId status createdAt updatedAt } }"

    const val OPERATION_NAME: String = "createOrder"
  }
}
