/*
 * Describes the requestGift GraphQL mutation. A RequestGiftInput is written as $input by
 * RequestGiftMutation_VariablesAdapter, and the reply is read into Data with one RequestGift
 * holding six optional fields.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.RequestGiftMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.RequestGiftMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.RequestGiftMutationSelections
import com.cydatia.imhapi.network.type.RequestGiftInput

data class RequestGiftMutation(
  val input: RequestGiftInput,
) : Mutation<RequestGiftMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the input under the name input, as $input in OPERATION_DOCUMENT requires.
    RequestGiftMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RequestGiftMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(RequestGiftMutationSelections.root).build()

  data class Data(
    val requestGift: RequestGift,
  ) : Mutation.Data

  /**
   * Unlike most results in these operations, every field here is nullable, so code reading it must
   * handle a missing name, createdAt, ticker, shares, notional or state; createdAt, shares and
   * notional are Doubles.
   */
  data class RequestGift(
    val name: String?,
    val createdAt: Double?,
    val ticker: String?,
    val shares: Double?,
    val notional: Double?,
    val state: String?,
  )

  companion object {
    const val OPERATION_ID: String = "ce944cef3e5ec935bedcb7c51277d08037cb0dff0afdd1da6aae02aef5e3e149"

    const val OPERATION_DOCUMENT: String =
        "mutation requestGift(${'$'}input: RequestGiftInput!) { requestGift(input: ${'$'}input) { name createdAt ticker shares notional state } }"

    const val OPERATION_NAME: String = "requestGift"
  }
}
