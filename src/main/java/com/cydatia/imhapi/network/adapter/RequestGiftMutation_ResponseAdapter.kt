/*
 * Converts the request gift mutation's JSON response to and from RequestGiftMutation objects. Data
 * reads the required top-level requestGift object through obj() and the RequestGift adapter. That
 * adapter reads six fields, three strings and three numbers, all optional. Unlike the outer field,
 * none of the inner fields use !!, so a response that omits some of them still yields a
 * RequestGift with those properties null. toJson writes all six names in RESPONSE_NAMES order,
 * including names whose value is null.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.RequestGiftMutation

object RequestGiftMutation_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<RequestGiftMutation.Data> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RequestGiftMutation.Data {
      var requestGift: RequestGiftMutation.RequestGift? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestGift = RequestGift.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // requestGift itself is required: without it the !! throws a NullPointerException.
      return RequestGiftMutation.Data(
        requestGift = requestGift!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: RequestGiftMutation.Data) {
      writer.name("requestGift")
      RequestGift.obj().toJson(writer, customScalarAdapters, value.requestGift)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "requestGift"
    )
  }

  object RequestGift : com.apollographql.apollo3.api.Adapter<RequestGiftMutation.RequestGift> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RequestGiftMutation.RequestGift {
      // Each variable starts null and stays null unless its name is read; this is how absent
      // fields become null properties.
      var name: String? = null
      var createdAt: Double? = null
      var ticker: String? = null
      var shares: Double? = null
      var notional: Double? = null
      var state: String? = null

      // selectName gives each name's position in RESPONSE_NAMES. For a body with only ticker and
      // shares it returns 2 and then 3, filling those two variables and leaving name, createdAt,
      // notional and state null. Any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt, shares and notional are read through NullableDoubleAdapter, so a JSON
          // number lands in a Double and a JSON null stays null.
          1 -> createdAt = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> ticker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shares = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> notional = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RequestGiftMutation.RequestGift(
        name = name,
        createdAt = createdAt,
        ticker = ticker,
        shares = shares,
        notional = notional,
        state = state
      )
    }

    /**
     * Every name is written even when its value is null, so the output always carries all six
     * keys.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: RequestGiftMutation.RequestGift) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("createdAt")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("ticker")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticker)
      writer.name("shares")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.shares)
      writer.name("notional")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.notional)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "createdAt",
      "ticker",
      "shares",
      "notional",
      "state"
    )
  }
}
