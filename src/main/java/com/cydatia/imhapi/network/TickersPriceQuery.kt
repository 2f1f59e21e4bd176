/*
 * Describes a GraphQL query that sends a list of TickerInput and reads back, for each ticker, its
 * price, price change and percentage change. The companion constants feed id(), name() and
 * document(), serializeVariables writes the list, and adapter() parses the reply into Data.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.TickersPriceQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.TickersPriceQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.TickersPriceQuerySelections
import com.cydatia.imhapi.network.type.TickerInput

data class TickersPriceQuery(
  val input: List<TickerInput>,
) : Query<TickersPriceQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
      "358a1eae7aec7daa1601ea815d4feb8ce9ab91b3ab39d1f62bc8ac7383d1e677"

    const val OPERATION_NAME: String = "tickersPrice"

    /**
     * [TickerInput!]! requires a non-null list of non-null elements, which matches
     * List<TickerInput>; an empty list still fits that type.
     */
    const val OPERATION_DOCUMENT: String =
      "query tickersPrice(${'$'}input: [TickerInput!]!) { tickersPrice(input: ${'$'}input) { tickersPrice { ticker price priceChange pricePercentage } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = TickersPriceQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TickersPriceQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(TickersPriceQuerySelections.root).build()

  /**
   * The reply nests tickersPrice twice: Data holds a TickersPrice1 object, and that object's
   * tickersPrice field is the list of TickersPrice entries.
   */
  data class Data(
    val tickersPrice: TickersPrice1,
  ) : Query.Data

  data class TickersPrice1(
    val tickersPrice: List<TickersPrice>,
  )

  /**
   * Only ticker may be null here; price, priceChange and pricePercentage are non-null Doubles, so
   * a reply missing any of them cannot fill this class.
   */
  data class TickersPrice(
    val ticker: String?,
    val price: Double,
    val priceChange: Double,
    val pricePercentage: Double,
  )
}
