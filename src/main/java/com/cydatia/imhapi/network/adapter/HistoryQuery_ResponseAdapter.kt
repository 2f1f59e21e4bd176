/*
 * Converts the history query's JSON response into HistoryQuery model objects and writes those
 * objects back to JSON, using Apollo's Adapter interface. Data reads the "history" object through
 * History1, which reads the "histories" array through History. Each History entry holds up to
 * three nullable sub-objects, decoded by Order, CashMovement and Dividend. Every fromJson collects
 * fields into local nullable variables in a selectName loop and then builds the model, unwrapping
 * required fields with !!. Every toJson writes its names in a fixed order. The adapters are
 * stateless singleton objects and share no mutable state.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.HistoryQuery

object HistoryQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query's data object, which has a single required "history" field.
   */
  object Data: Adapter<HistoryQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match on, so reordering this list without the branches would route values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("history")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.Data {
      // Stays null unless the "history" name is matched, and the !! below relies on that.
      var history0: HistoryQuery.History1? = null
      while (true) {
        // selectName returns an index into RESPONSE_NAMES; any other result, such as -1, falls to
        // else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper handles the surrounding JSON object of the nested value; if
          // "history" appears twice, the later value overwrites the earlier one.
          0 -> history0 = History1.obj().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // The !! throws a NullPointerException when the response carried no "history" field, which
      // aborts the whole parse.
      return HistoryQuery.Data(
        history = history0!!
      )
    }

    /**
     * Emits only the name/value pair, so the caller must already have opened the enclosing object,
     * as the obj() wrapper does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryQuery.Data) {
      writer.name("history")
      History1.obj().toJson(writer, customScalarAdapters, value.history)
    }
  }

  /**
   * Intermediate object whose only required field is the "histories" array.
   */
  object History1: Adapter<HistoryQuery.History1> {
    val RESPONSE_NAMES: List<String> = listOf("histories")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.History1 {
      var histories0: List<HistoryQuery.History>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element with History.obj(); an empty array
          // yields an empty list rather than null, so the !! below passes.
          0 -> histories0 = History.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      return HistoryQuery.History1(
        histories = histories0!!
      )
    }

    /**
     * Writes the list in its current order, one object per element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryQuery.History1) {
      writer.name("histories")
      History.obj().list().toJson(writer, customScalarAdapters, value.histories)
    }
  }

  /**
   * One history entry, in which any subset of order, cashMovement and dividend may be present.
   */
  object History: Adapter<HistoryQuery.History> {
    val RESPONSE_NAMES: List<String> = listOf("order", "cashMovement", "dividend")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HistoryQuery.History {
      var order0: HistoryQuery.Order? = null
      var cashMovement0: HistoryQuery.CashMovement? = null
      var dividend0: HistoryQuery.Dividend? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts an explicit JSON null, and a field that is absent also stays null,
          // so the resulting object cannot distinguish the two cases.
          0 -> order0 = Order.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> cashMovement0 = CashMovement.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> dividend0 = Dividend.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // No !! is used here, so an entry containing none of the three names still builds a History
      // with all three fields null.
      return HistoryQuery.History(
        order = order0,
        cashMovement = cashMovement0,
        dividend = dividend0
      )
    }

    /**
     * Always writes all three names and writes null for absent values, so a round trip turns
     * missing keys into explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryQuery.History) {
      writer.name("order")
      Order.obj().nullable().toJson(writer, customScalarAdapters, value.order)
      writer.name("cashMovement")
      CashMovement.obj().nullable().toJson(writer, customScalarAdapters, value.cashMovement)
      writer.name("dividend")
      Dividend.obj().nullable().toJson(writer, customScalarAdapters, value.dividend)
    }
  }

  object Order: Adapter<HistoryQuery.Order> {
    /**
     * Sixteen names; index 0 is orderId through index 15, updatedAt, matching the branches of the
     * when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("orderId", "status", "action", "type", "limitPrice", "stopPrice", "quantity", "quantityType", "marketTime", "ticker", "tradingType", "avgPrice", "quantityShares", "notional", "createdAt", "updatedAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.Order {
      // Every local is nullable regardless of the model type; requiredness is enforced only by the
      // !! in the constructor call.
      var orderId0: String? = null
      var status0: String? = null
      var action0: String? = null
      var type0: String? = null
      var limitPrice0: Double? = null
      var stopPrice0: Double? = null
      var quantity0: Double? = null
      var quantityType0: String? = null
      var marketTime0: String? = null
      var ticker0: String? = null
      var tradingType0: String? = null
      var avgPrice0: Double? = null
      var quantityShares0: Double? = null
      var notional0: Double? = null
      var createdAt0: Double? = null
      var updatedAt0: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderId0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status0 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> action0 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type0 = StringAdapter.fromJson(reader, customScalarAdapters)
          // The limitPrice, stopPrice, avgPrice, quantityShares and notional fields use
          // NullableDoubleAdapter and may end up null; the other numeric fields use DoubleAdapter
          // and must be present.
          4 -> limitPrice0 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> stopPrice0 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> quantity0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> quantityType0 = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> marketTime0 = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> ticker0 = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> tradingType0 = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> avgPrice0 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> quantityShares0 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> notional0 = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The createdAt and updatedAt timestamps are read as Double values, unlike marketTime,
          // which is read as a String.
          14 -> createdAt0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          15 -> updatedAt0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // Eleven fields are unwrapped with !!, and a missing one throws and fails the entire
      // response; the five nullable price and quantity fields pass through as they are.
      return HistoryQuery.Order(
        orderId = orderId0!!,
        status = status0!!,
        action = action0!!,
        type = type0!!,
        limitPrice = limitPrice0,
        stopPrice = stopPrice0,
        quantity = quantity0!!,
        quantityType = quantityType0!!,
        marketTime = marketTime0!!,
        ticker = ticker0!!,
        tradingType = tradingType0!!,
        avgPrice = avgPrice0,
        quantityShares = quantityShares0,
        notional = notional0,
        createdAt = createdAt0!!,
        updatedAt = updatedAt0!!
      )
    }

    /**
     * Writes all sixteen fields in RESPONSE_NAMES order; the nullable ones are written as JSON
     * null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        HistoryQuery.Order) {
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("limitPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.limitPrice)
      writer.name("stopPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stopPrice)
      writer.name("quantity")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("quantityType")
      StringAdapter.toJson(writer, customScalarAdapters, value.quantityType)
      writer.name("marketTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.marketTime)
      writer.name("ticker")
      StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
      writer.name("tradingType")
      StringAdapter.toJson(writer, customScalarAdapters, value.tradingType)
      writer.name("avgPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.avgPrice)
      writer.name("quantityShares")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantityShares)
      writer.name("notional")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.notional)
      writer.name("createdAt")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * A cash movement entry whose six fields are all required.
   */
  object CashMovement: Adapter<HistoryQuery.CashMovement> {
    val RESPONSE_NAMES: List<String> = listOf("cashMovementId", "type", "state", "amount",
        "createdAt", "updatedAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HistoryQuery.CashMovement {
      var cashMovementId0: String? = null
      var type0: String? = null
      var state0: String? = null
      // The amount and both timestamps are read as Double values through the non-nullable
      // DoubleAdapter.
      var amount0: Double? = null
      var createdAt0: Double? = null
      var updatedAt0: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cashMovementId0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type0 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state0 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> amount0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdAt0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> updatedAt0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // Each field is unwrapped with !!, so a cash movement that lacks any of the six names causes
      // a NullPointerException instead of a partially filled object.
      return HistoryQuery.CashMovement(
        cashMovementId = cashMovementId0!!,
        type = type0!!,
        state = state0!!,
        amount = amount0!!,
        createdAt = createdAt0!!,
        updatedAt = updatedAt0!!
      )
    }

    /**
     * Field order matches RESPONSE_NAMES, although readers do not depend on that order because
     * selectName matches by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        HistoryQuery.CashMovement) {
      writer.name("cashMovementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.cashMovementId)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("createdAt")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Same shape as CashMovement, with dividendId and name in place of cashMovementId and type; all
   * six fields are required.
   */
  object Dividend: Adapter<HistoryQuery.Dividend> {
    val RESPONSE_NAMES: List<String> = listOf("dividendId", "name", "state", "amount", "createdAt",
        "updatedAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HistoryQuery.Dividend {
      var dividendId0: String? = null
      var name0: String? = null
      var state0: String? = null
      // The amount and timestamps are Double values, mirroring CashMovement's numeric fields.
      var amount0: Double? = null
      var createdAt0: Double? = null
      var updatedAt0: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dividendId0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name0 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state0 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> amount0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdAt0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> updatedAt0 = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }
      // As with CashMovement, any absent field throws here, so all six names must be present for
      // each dividend.
      return HistoryQuery.Dividend(
        dividendId = dividendId0!!,
        name = name0!!,
        state = state0!!,
        amount = amount0!!,
        createdAt = createdAt0!!,
        updatedAt = updatedAt0!!
      )
    }

    /**
     * Writes the six fields unconditionally because none of them can be null in the model.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        HistoryQuery.Dividend) {
      writer.name("dividendId")
      StringAdapter.toJson(writer, customScalarAdapters, value.dividendId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("createdAt")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }
}
