/*
 * Describes the orderInfo GraphQL query. An OrderInfoInput goes out as $input through
 * OrderInfoQuery_VariablesAdapter, and the reply is read into Data with one OrderInfo. The
 * selection lists the same sixteen fields, in the same order, as the order part of HistoryQuery.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.OrderInfoQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.OrderInfoQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.OrderInfoQuerySelections
import com.cydatia.imhapi.network.type.OrderInfoInput

data class OrderInfoQuery(
  val input: OrderInfoInput,
) : Query<OrderInfoQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OrderInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = OrderInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(OrderInfoQuerySelections.root).build()

  /**
   * Five fields are nullable: limitPrice, stopPrice, avgPrice, quantityShares and notional; the
   * other eleven are non-null. quantity is a Double, and quantityType is kept apart from it as a
   * String.
   */
  data class OrderInfo(
    val orderId: String,
    val status: String,
    val action: String,
    val type: String,
    val limitPrice: Double?,
    val stopPrice: Double?,
    val quantity: Double,
    val quantityType: String,
    val marketTime: String,
    val ticker: String,
    val tradingType: String,
    val avgPrice: Double?,
    val quantityShares: Double?,
    val notional: Double?,
    val createdAt: Double,
    val updatedAt: Double,
  )

  data class Data(
    val orderInfo: OrderInfo,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "87a5cffdf26af691b32d6a419d429ad9f6fae3bdf2b296f2ea74898aa5760307"

    /**
     * Any field added to OrderInfo must also be added to this selection, and to the order part of
     * HistoryQuery as well if the two are to stay alike.
     */
    const val OPERATION_DOCUMENT: String =
        "query orderInfo(${'$'}input: OrderInfoInput!) { orderInfo(input: ${'$'}input) { orderId status action type limitPrice stopPrice quantity quantityType marketTime ticker tradingType avgPrice quantityShares notional createdAt updatedAt } }"

    const val OPERATION_NAME: String = "orderInfo"
  }
}
