/*
 * Describes the addTickerWatchList GraphQL mutation for an Apollo client. It carries an
 * AddTickerWatchListInput, sends it as the input variable of a fixed query text, and decodes the
 * reply into Data holding the returned statusCode. The variables and response adapters do the JSON
 * work, and rootField gives the selection tree under data.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.AddTickerWatchListMutation_ResponseAdapter
import com.cydatia.imhapi.network.adapter.AddTickerWatchListMutation_VariablesAdapter
import com.cydatia.imhapi.network.selections.AddTickerWatchListMutationSelections
import com.cydatia.imhapi.network.type.AddTickerWatchListInput

data class AddTickerWatchListMutation(
  val input: AddTickerWatchListInput
) : Mutation<AddTickerWatchListMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this operation's input into the variables JSON through the variables adapter.
    AddTickerWatchListMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = AddTickerWatchListMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Mutation")).selections(AddTickerWatchListMutationSelections.root).build()

  data class Data(
    val addTickerWatchList: AddTickerWatchList
  ) : Mutation.Data

  data class AddTickerWatchList(
    val statusCode: String
  )

  companion object {
    const val OPERATION_ID: String =
        "46c59fcc905c4db349dd1d21dbfdc28022e55deb3a66303d98e92ea90244cff8"

    const val OPERATION_NAME: String = "addTickerWatchList"

    /**
     * The ${'$'} expression inserts a literal dollar sign, so $input stays GraphQL variable syntax
     * instead of becoming a Kotlin string template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation addTickerWatchList(${'$'}input: AddTickerWatchListInput!) { addTickerWatchList(input: ${'$'}input) { statusCode } }"
  }
}
