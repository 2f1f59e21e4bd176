/*
 * Defines the Apollo GraphQL query that fetches the ticker watch list for one
 * TickersWatchListInput. The input is serialized as the $input variable through the variables
 * adapter, and the reply is parsed through the response adapter into Data, which nests
 * TickersWatchList and its list of Ticker. The companion constants back id(), document() and
 * name(), while rootField() builds the same selection tree under the Query type.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.TickersWatchListQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.TickersWatchListQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.TickersWatchListQuerySelections
import com.cydatia.imhapi.network.type.TickersWatchListInput

data class TickersWatchListQuery(
  val input: TickersWatchListInput,
) : Query<TickersWatchListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter writes input under the variable name $input, which must match the
    // declaration in OPERATION_DOCUMENT.
    TickersWatchListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TickersWatchListQuery_ResponseAdapter.Data.obj()

  /**
   * The selections here must mirror the fields requested in OPERATION_DOCUMENT. Otherwise the
   * compiled tree and the parsed Data would describe different shapes.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(TickersWatchListQuerySelections.root).build()

  data class Data(
    val tickersWatchList: TickersWatchList,
  ) : Query.Data

  data class TickersWatchList(
    val tickers: List<Ticker>,
  )

  data class Ticker(
    val ticker: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "12a2d27aaaa15db116ea230c614d5e17b7021fc8424588d7a5cd32cfbe4b6b85"

    const val OPERATION_NAME: String = "tickersWatchList"

    const val OPERATION_DOCUMENT: String =
        "query tickersWatchList(\$input: TickersWatchListInput!) { tickersWatchList(input: \$input) { tickers { ticker } } }"
  }
}
