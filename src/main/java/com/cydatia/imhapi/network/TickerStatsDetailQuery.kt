/*
 * Describes a GraphQL query that sends one TickerInput and reads back that ticker's open, high,
 * low, 52-week high and low, and volume. Apollo takes the request text from the companion
 * constants through id(), name() and document(), writes input through serializeVariables, and
 * parses the reply into Data with the adapter from adapter().
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.TickerStatsDetailQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.TickerStatsDetailQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.TickerStatsDetailQuerySelections
import com.cydatia.imhapi.network.type.TickerInput

data class TickerStatsDetailQuery(
  val input: TickerInput,
) : Query<TickerStatsDetailQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
      "719bd7f27f2002e62beaeacae89eeb02745bdb67d36a61d199659f7f4acbb7a9"

    const val OPERATION_NAME: String = "tickerStatsDetail"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $input would be read as a Kotlin string
     * template; the field list here must match the properties of TickerStatsDetail.
     */
    const val OPERATION_DOCUMENT: String =
      "query tickerStatsDetail(${'$'}input: TickerInput!) { tickerStatsDetail(input: ${'$'}input) { open high low wk52High wk52Low volume } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = TickerStatsDetailQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TickerStatsDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(TickerStatsDetailQuerySelections.root).build()

  /**
   * The result object is non-null, yet each statistic in TickerStatsDetail is nullable, so callers
   * must handle every missing value on its own.
   */
  data class Data(
    val tickerStatsDetail: TickerStatsDetail,
  ) : Query.Data

  data class TickerStatsDetail(
    val open: Double?,
    val high: Double?,
    val low: Double?,
    val wk52High: Double?,
    val wk52Low: Double?,
    val volume: Double?,
  )
}
