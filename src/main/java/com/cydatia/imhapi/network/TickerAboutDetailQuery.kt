/*
 * Describes the tickerAboutDetail GraphQL query. A TickerInput goes out as $input through
 * TickerAboutDetailQuery_VariablesAdapter, and the reply is read into Data with one
 * TickerAboutDetail holding ten fields.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.TickerAboutDetailQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.TickerAboutDetailQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.TickerAboutDetailQuerySelections
import com.cydatia.imhapi.network.type.TickerInput

data class TickerAboutDetailQuery(
  val input: TickerInput,
) : Query<TickerAboutDetailQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The TickerInput is written by TickerInput_InputAdapter, the same adapter several other
    // ticker queries use, so a change to that type changes their variables too.
    TickerAboutDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TickerAboutDetailQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(TickerAboutDetailQuerySelections.root).build()

  data class Data(
    val tickerAboutDetail: TickerAboutDetail,
  ) : Query.Data

  /**
   * Only isFractionalAvailable and isCrypto are non-null; every other field may be null and must
   * be checked. employees is a Double?, not an integer type, and availableActions is a single
   * String?, not a list.
   */
  data class TickerAboutDetail(
    val ceo: String?,
    val industry: String?,
    val sector: String?,
    val employees: Double?,
    val web: String?,
    val description: String?,
    val isFractionalAvailable: Boolean,
    val isCrypto: Boolean,
    val name: String?,
    val availableActions: String?,
  )

  companion object {
    const val OPERATION_ID: String = "921e80890a6fef5ee645819cf84b9543e621db126e5bed621035f1828a2d6422"

    const val OPERATION_DOCUMENT: String =
        "query tickerAboutDetail(${'$'}input: TickerInput!) { tickerAboutDetail(input: ${'$'}input) { ceo industry sector employees web description isFractionalAvailable isCrypto name availableActions } }"

    const val OPERATION_NAME: String = "tickerAboutDetail"
  }
}
