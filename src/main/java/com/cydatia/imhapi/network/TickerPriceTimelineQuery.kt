/*
 * Defines a GraphQL query for a ticker's price timeline, using the same Apollo Query wiring as the
 * detail query. A TickerPriceTimelineInput is written as the $input variable, and the reply is
 * decoded into Data, then TickerPriceTimeline, then a list of Bar values. The document, the
 * generated selections and the response adapter must stay aligned on the fields they name.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.TickerPriceTimelineQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.TickerPriceTimelineQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.TickerPriceTimelineQuerySelections
import com.cydatia.imhapi.network.type.TickerPriceTimelineInput

data class TickerPriceTimelineQuery(
  val input: TickerPriceTimelineInput,
) : Query<TickerPriceTimelineQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("MemberVisibilityCanBePrivate")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this query's input field as the JSON value of $input.
    TickerPriceTimelineQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the adapter read the top-level data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = TickerPriceTimelineQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(TickerPriceTimelineQuerySelections.root).build()

  data class Data(
    val tickerPriceTimeline: TickerPriceTimeline,
  ) : Query.Data

  /**
   * Bars are kept in the order the response lists them, and an empty array gives an empty list.
   */
  data class TickerPriceTimeline(
    val bars: List<Bar>,
  )

  /**
   * Both fields are non-null Doubles, so a bar missing either value fails decoding.
   */
  data class Bar(
    val c: Double,
    val t: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "ef28742fa560211c10caae6968189797f11962379edce3f051ffe8329d7fe77f"
    const val OPERATION_NAME: String = "tickerPriceTimeline"
    const val OPERATION_DOCUMENT: String =
        "query tickerPriceTimeline(\$input: TickerPriceTimelineInput!) { tickerPriceTimeline(input: \$input) { bars { c t } } }"
  }
}
