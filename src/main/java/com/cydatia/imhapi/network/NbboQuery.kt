/*
 * Describes the GraphQL nbbo query for a single ticker. The caller supplies a TickerInput, and
 * serializeVariables hands it to the variables adapter. adapter() parses the reply into Data,
 * which holds an Nbbo with last price, last trade, bid and ask.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.NbboQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.NbboQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.NbboQuerySelections
import com.cydatia.imhapi.network.type.TickerInput

/**
 * Because this is a data class, two queries built with equal input compare equal and share a hash
 * code.
 */
data class NbboQuery(
  val input: TickerInput,
) : Query<NbboQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = NbboQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    NbboQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(NbboQuerySelections.root).build()

  data class Data(
    val nbbo: Nbbo,
  ) : Query.Data

  /**
   * lastPrice and lastTrade arrive as Double, while bid and ask stay strings, so any numeric
   * handling of the quote sides is left to the caller.
   */
  data class Nbbo(
    val lastPrice: Double,
    val lastTrade: Double,
    val bid: String,
    val ask: String,
  )

  companion object {
    const val OPERATION_ID: String = "a2eec1702f0d8a3ee2d2c44372ae9ac5986f3ac1769c9f782a0da5cc5476e1bf"

    const val OPERATION_DOCUMENT: String =
        "query nbbo(\$input: TickerInput!) { nbbo(input: \$input) { lastPrice lastTrade bid ask } }"

    const val OPERATION_NAME: String = "nbbo"
  }
}
