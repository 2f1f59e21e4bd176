/*
 * Describes the history GraphQL query. A HistoryInput goes out as $input through
 * HistoryQuery_VariablesAdapter, and the reply is read into Data, whose history object wraps a
 * list of entries. Each entry can carry an order, a cash movement and a dividend, each with its
 * own fields and timestamps.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.HistoryQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.HistoryQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.HistoryQuerySelections
import com.cydatia.imhapi.network.type.HistoryInput

data class HistoryQuery(
  val input: HistoryInput,
) : Query<HistoryQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HistoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = HistoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(HistoryQuerySelections.root).build()

  data class Data(
    val history: History1,
  ) : Query.Data

  /**
   * Wraps the histories list; the list itself is non-null but may be empty.
   */
  data class History1(
    val histories: List<History>,
  )

  /**
   * All three parts are nullable, so readers must null-check each one; the types do not say how
   * many of them are set in one entry.
   */
  data class History(
    val order: Order?,
    val cashMovement: CashMovement?,
    val dividend: Dividend?,
  )

  /**
   * Has the same fields and nullability as OrderInfoQuery.OrderInfo but is a separate type, so
   * moving a value between them means copying field by field. limitPrice, stopPrice, avgPrice,
   * quantityShares and notional are the nullable fields.
   */
  data class Order(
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

  data class CashMovement(
    val cashMovementId: String,
    val type: String,
    val state: String,
    val amount: Double,
    val createdAt: Double,
    val updatedAt: Double,
  )

  /**
   * Shaped like CashMovement except that name takes the place of type; both keep amount and the
   * two timestamps as non-null Doubles.
   */
  data class Dividend(
    val dividendId: String,
    val name: String,
    val state: String,
    val amount: Double,
    val createdAt: Double,
    val updatedAt: Double,
  )

  companion object {
    const val OPERATION_ID: String = "0efc7986eeaa1a603e5f5a794c091d3bea3bb349aff37d558b46ecfc611ee706"

    const val OPERATION_DOCUMENT: String =
        "query history(${'$'}input: HistoryInput!) { history(input: ${'$'}input) { histories { order { orderId status action type limitPrice stopPrice quantity quantityType marketTime ticker tradingType avgPrice quantityShares notional createdAt updatedAt } cashMovement { cashMovementId type state amount createdAt updatedAt } dividend { dividendId name state amount createdAt updatedAt } } } }"

    const val OPERATION_NAME: String = "history"
  }
}
