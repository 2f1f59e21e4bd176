/*
 * Defines the similarTickers GraphQL query. A TickerInput is sent as the $input variable. The
 * reply is parsed into Data, then into SimilarTickers, then into a list of Ticker objects that
 * each hold one ticker string. Unlike the mutations beside it, this class implements Query, so its
 * root field is built on the Query type.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.adapter.SimilarTickersQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.SimilarTickersQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.SimilarTickersQuerySelections
import com.cydatia.imhapi.network.type.TickerInput

data class SimilarTickersQuery(
  val input: TickerInput,
) : Query<SimilarTickersQuery.Data> {
  data class Data(
    val similarTickers: SimilarTickers,
  ) : Query.Data

  /**
   * Holds the tickers list as parsed from the response, and the document selects only the ticker
   * field of each element.
   */
  data class SimilarTickers(
    val tickers: List<Ticker>,
  )

  data class Ticker(
    val ticker: String,
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the response adapter that turns the JSON reply into Data, including the nested tickers
   * list.
   */
  override fun adapter(): Adapter<Data> = SimilarTickersQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SimilarTickersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(SimilarTickersQuerySelections.root).build()

  companion object {
    const val OPERATION_ID: String =
        "5c43bebd975a0f2bda69a0039865f69bb66348279181300f4b643a9cddb331f6"

    const val OPERATION_DOCUMENT: String =
        "query similarTickers(\$input: TickerInput!) { similarTickers(input: \$input) { tickers { ticker } } }"

    const val OPERATION_NAME: String = "similarTickers"
  }
}
