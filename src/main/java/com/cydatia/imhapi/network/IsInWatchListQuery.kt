/*
 * Defines a GraphQL query that asks whether the ticker given in a TickerInput is in the watch
 * list, answering with a single Boolean. The overrides hand the client the companion's operation
 * text, name and id. They write input through the variables adapter and read the reply through the
 * response adapter into Data, whose isInWatchList object wraps the flag.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.IsInWatchListQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.IsInWatchListQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.IsInWatchListQuerySelections
import com.cydatia.imhapi.network.type.TickerInput

data class IsInWatchListQuery(
  val input: TickerInput
) : Query<IsInWatchListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Serializes input as $input, which OPERATION_DOCUMENT declares non-null.
    IsInWatchListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IsInWatchListQuery_ResponseAdapter.Data.obj()

  /**
   * The selections from IsInWatchListQuerySelections.root describe which fields are read under the
   * root "data" object of type Query.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(IsInWatchListQuerySelections.root).build()

  data class Data(
    val isInWatchList: IsInWatchList
  ) : Query.Data

  /**
   * The inner isInWatchList is a non-nullable Boolean, so a parsed reply holds a definite true or
   * false rather than null.
   */
  data class IsInWatchList(
    val isInWatchList: Boolean
  )

  companion object {
  /**
    * The GraphQL query, represented as a String.
    */
    const val OPERATION_DOCUMENT: String = "query isInWatchList(\$input: TickerInput!) { isInWatchList(input: \$input) { isInWatchList } }"

    /**
    * The query document id.
    */
    const val OPERATION_ID: String = "6dada7cb3a30522e56e96096055ebd2a9d30e7296e4f7d7e8920f23d3e848740"

    /**
    * The GraphQL operation name.
    */
    const val OPERATION_NAME: String = "isInWatchList"
  }
}
