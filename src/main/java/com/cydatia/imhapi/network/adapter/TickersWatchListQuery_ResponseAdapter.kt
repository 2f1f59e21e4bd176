/*
 * Reads and writes the tickersWatchList response. Data reads the top-level object,
 * TickersWatchList reads its tickers array, and Ticker reads each element's single string. Nesting
 * runs through obj() for objects and obj().list() for arrays. Every field here is required, so any
 * missing one makes fromJson throw at the !!. For example,
 * {"tickersWatchList":{"tickers":[{"ticker":"A"},{"ticker":"B"}]}} gives two Ticker values in
 * array order.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.TickersWatchListQuery

object TickersWatchListQuery_ResponseAdapter {
  object Data : Adapter<TickersWatchListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tickersWatchList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickersWatchListQuery.Data {
      var _tickersWatchList: TickersWatchListQuery.TickersWatchList? = null
      // Stops when selectName returns a value other than 0. A later duplicate tickersWatchList
      // replaces the first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tickersWatchList = TickersWatchListQuery_ResponseAdapter.TickersWatchList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TickersWatchListQuery.Data(
        tickersWatchList = _tickersWatchList!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickersWatchListQuery.Data) {
      writer.name("tickersWatchList")
      TickersWatchListQuery_ResponseAdapter.TickersWatchList.obj().toJson(writer, customScalarAdapters, value.tickersWatchList)
    }
  }

  object TickersWatchList : Adapter<TickersWatchListQuery.TickersWatchList> {
    val RESPONSE_NAMES: List<String> = listOf("tickers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickersWatchListQuery.TickersWatchList {
      var _tickers: List<TickersWatchListQuery.Ticker>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the Ticker object adapter to each array element in turn, keeping their
          // order.
          0 -> _tickers = TickersWatchListQuery_ResponseAdapter.Ticker.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty tickers array is allowed; only a missing field throws.
      return TickersWatchListQuery.TickersWatchList(
        tickers = _tickers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickersWatchListQuery.TickersWatchList) {
      writer.name("tickers")
      TickersWatchListQuery_ResponseAdapter.Ticker.obj().list().toJson(writer,
          customScalarAdapters, value.tickers)
    }
  }

  object Ticker : Adapter<TickersWatchListQuery.Ticker> {
    val RESPONSE_NAMES: List<String> = listOf("ticker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickersWatchListQuery.Ticker {
      var _ticker: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so a JSON null ticker is not accepted, unlike
          // the NullableStringAdapter used in the price query.
          0 -> _ticker = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TickersWatchListQuery.Ticker(
        ticker = _ticker!!
      )
    }

    /**
     * Writes the single ticker pair. StringAdapter.toJson takes a non-null String, so no null case
     * arises here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickersWatchListQuery.Ticker) {
      writer.name("ticker")
      StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
    }
  }
}
