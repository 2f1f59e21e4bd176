/*
 * Reads and writes the tickersPrice response, which nests an object named tickersPrice holding a
 * list that is also named tickersPrice. Data passes the outer object to TickersPrice1 via obj(),
 * and TickersPrice1 passes the array to TickersPrice via obj().list(), which reads each element as
 * an object. So
 * {"tickersPrice":{"tickersPrice":[{"ticker":"A","price":2.0,"priceChange":0.1,"pricePercentage":5.0}]}}
 * yields a Data holding one TickersPrice. The when branch indices follow RESPONSE_NAMES positions.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.TickersPriceQuery

object TickersPriceQuery_ResponseAdapter {
  object Data : Adapter<TickersPriceQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tickersPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickersPriceQuery.Data {
      var _tickersPrice: TickersPriceQuery.TickersPrice1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tickersPrice = TickersPriceQuery_ResponseAdapter.TickersPrice1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when the outer tickersPrice field is absent.
      return TickersPriceQuery.Data(
        tickersPrice = _tickersPrice!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickersPriceQuery.Data) {
      writer.name("tickersPrice")
      TickersPriceQuery_ResponseAdapter.TickersPrice1.obj().toJson(writer, customScalarAdapters, value.tickersPrice)
    }
  }

  /**
   * Handles the middle layer. Its own field shares the name tickersPrice with the outer one, but
   * it holds the list.
   */
  object TickersPrice1 : Adapter<TickersPriceQuery.TickersPrice1> {
    val RESPONSE_NAMES: List<String> = listOf("tickersPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickersPriceQuery.TickersPrice1 {
      var _tickersPrice: List<TickersPriceQuery.TickersPrice>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tickersPrice = TickersPriceQuery_ResponseAdapter.TickersPrice.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent list throws here. An empty array passes and gives an empty list.
      return TickersPriceQuery.TickersPrice1(
        tickersPrice = _tickersPrice!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickersPriceQuery.TickersPrice1) {
      writer.name("tickersPrice")
      TickersPriceQuery_ResponseAdapter.TickersPrice.obj().list().toJson(writer,
          customScalarAdapters, value.tickersPrice)
    }
  }

  object TickersPrice : Adapter<TickersPriceQuery.TickersPrice> {
    /**
     * Indices 0 to 3 match the when branches in fromJson below. Reordering this list without the
     * branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("ticker", "price", "priceChange",
        "pricePercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickersPriceQuery.TickersPrice {
      var _ticker: String? = null
      var _price: Double? = null
      var _priceChange: Double? = null
      var _pricePercentage: Double? = null
      // ticker is read with a nullable adapter, but price, priceChange and pricePercentage use the
      // non-null DoubleAdapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ticker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _priceChange = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pricePercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ticker may stay null. If any of the three numbers is missing from an element, !! throws
      // and the whole list read fails.
      return TickersPriceQuery.TickersPrice(
        ticker = _ticker,
        price = _price!!,
        priceChange = _priceChange!!,
        pricePercentage = _pricePercentage!!
      )
    }

    /**
     * Field order matches RESPONSE_NAMES. A null ticker is still written, name included, through
     * NullableStringAdapter rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickersPriceQuery.TickersPrice) {
      writer.name("ticker")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticker)
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("priceChange")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.priceChange)
      writer.name("pricePercentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.pricePercentage)
    }
  }
}
