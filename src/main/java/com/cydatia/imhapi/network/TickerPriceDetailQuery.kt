/*
 * Defines a GraphQL query for one ticker's price detail, built on Apollo Kotlin's Query contract.
 * Apollo writes the query's TickerInput as the $input variable through serializeVariables, sends
 * the operation text and id from the companion object, and decodes the reply with adapter() into
 * Data, then TickerPriceDetail, then TickerPrice. rootField() gives Apollo the same field tree
 * from the generated selections, so the document, the selections and the adapters must all request
 * the same fields.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.TickerPriceDetailQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.TickerPriceDetailQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.TickerPriceDetailQuerySelections
import com.cydatia.imhapi.network.type.TickerInput

data class TickerPriceDetailQuery(
  val input: TickerInput,
) : Query<TickerPriceDetailQuery.Data> {
  /**
   * The id is a fixed constant paired with OPERATION_DOCUMENT, so editing the query text without
   * changing the id leaves the two out of step.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("MemberVisibilityCanBePrivate")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this query's input field as the JSON value of $input, the only
    // variable the document declares.
    TickerPriceDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read a JSON object, and the result is never null.
   */
  override fun adapter(): Adapter<Data> = TickerPriceDetailQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed Query, matching the top level of a GraphQL response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(TickerPriceDetailQuerySelections.root).build()

  data class Data(
    val tickerPriceDetail: TickerPriceDetail,
  ) : Query.Data

  data class TickerPriceDetail(
    val tickerPrice: TickerPrice,
  )

  /**
   * Price and both change figures are always present, while the after-hours and pre-hours values
   * and status are null when the response has none.
   */
  data class TickerPrice(
    val price: Double,
    val priceChange: Double,
    val pricePercentage: Double,
    val afterHoursPrice: Double?,
    val afterHoursChange: Double?,
    val afterHoursPercentage: Double?,
    val preHoursPrice: Double?,
    val preHoursChange: Double?,
    val preHoursPercentage: Double?,
    val status: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "75b40a7c79753761077b314bf7907b465042f9207078a4c8d90aaa3160a77cd2"
    const val OPERATION_NAME: String = "tickerPriceDetail"
    const val OPERATION_DOCUMENT: String =
        "query tickerPriceDetail(\$input: TickerInput!) { tickerPriceDetail(input: \$input) { tickerPrice { price priceChange pricePercentage afterHoursPrice afterHoursChange afterHoursPercentage preHoursPrice preHoursChange preHoursPercentage status } } }"
  }
}
