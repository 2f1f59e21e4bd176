/*
 * Describes the deleteTickerWatchList GraphQL mutation. The instance's DeleteTickerWatchListInput
 * goes out as the $input variable through DeleteTickerWatchListMutation_VariablesAdapter. The
 * reply is read by the response adapter into Data, which holds a single status code string.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.DeleteTickerWatchListMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.DeleteTickerWatchListMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.DeleteTickerWatchListMutationSelections
import com.cydatia.imhapi.network.type.DeleteTickerWatchListInput

data class DeleteTickerWatchListMutation(
  val ticker: DeleteTickerWatchListInput,
) : Mutation<DeleteTickerWatchListMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteTickerWatchListMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteTickerWatchListMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(DeleteTickerWatchListMutationSelections.root).build()

  data class Data(
    val deleteTickerWatchList: DeleteTickerWatchList,
  ) : Mutation.Data

  /**
   * statusCode is the only field selected; it is a non-null String, so no null check is needed
   * when reading it.
   */
  data class DeleteTickerWatchList(
    val statusCode: String,
  )

  companion object {
    const val OPERATION_ID: String = "cbf55b26f87d9275d8632cc79de6451423befe2c2198976cb50808b346a7b976"

    const val OPERATION_DOCUMENT: String =
        "mutation deleteTickerWatchList(${'$'}input: DeleteTickerWatchListInput!) { deleteTickerWatchList(input: ${'$'}input) { statusCode } }"

    const val OPERATION_NAME: String = "deleteTickerWatchList"
  }
}
