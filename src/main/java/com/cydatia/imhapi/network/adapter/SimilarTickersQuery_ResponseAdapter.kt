/*
 * Converts the similar-tickers response between JSON and the SimilarTickersQuery model types
 * across three nested levels. Data holds a required similarTickers object, which holds a required
 * tickers array, and each element of that array holds one required ticker string. Reading nests
 * the adapters through obj(false) and list(), so
 * {"similarTickers":{"tickers":[{"ticker":"A"},{"ticker":"B"}]}} yields two Ticker entries in
 * array order. Writing emits the same keys in the same order from a Data value.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.SimilarTickersQuery

object SimilarTickersQuery_ResponseAdapter {
  object Data : Adapter<SimilarTickersQuery.Data> {
    /**
     * Index 0 here matches branch 0 in fromJson, so reordering or adding names must keep the list
     * and the branches in step.
     */
    val RESPONSE_NAMES = listOf(
        "similarTickers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarTickersQuery.Data {
      var _similarTickers: SimilarTickersQuery.SimilarTickers? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _similarTickers = SimilarTickers.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing similarTickers key throws a NullPointerException here.
      return SimilarTickersQuery.Data(
        similarTickers = _similarTickers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarTickersQuery.Data
    ) {
      writer.name("similarTickers")
      SimilarTickers.obj(false).toJson(writer, customScalarAdapters,
          value.similarTickers)
    }
  }

  object SimilarTickers : Adapter<SimilarTickersQuery.SimilarTickers> {
    val RESPONSE_NAMES = listOf(
        "tickers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarTickersQuery.SimilarTickers {
      var _tickers: List<SimilarTickersQuery.Ticker>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by Ticker inside its own object. An element that lacks
          // ticker makes the whole read fail, not just that entry.
          0 -> _tickers = Ticker.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SimilarTickersQuery.SimilarTickers(
        tickers = _tickers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarTickersQuery.SimilarTickers
    ) {
      writer.name("tickers")
      // Writes the tickers as a JSON array, one object per element, in list order.
      Ticker.obj(false).list().toJson(writer, customScalarAdapters,
          value.tickers)
    }
  }

  /**
   * Unlike the Ticker in the search response, this one has only the ticker key and no name.
   */
  object Ticker : Adapter<SimilarTickersQuery.Ticker> {
    val RESPONSE_NAMES = listOf(
        "ticker"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SimilarTickersQuery.Ticker {
      var _ticker: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ticker = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ticker must be present, or the !! throws a NullPointerException.
      return SimilarTickersQuery.Ticker(
        ticker = _ticker!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SimilarTickersQuery.Ticker
    ) {
      // Writes only the ticker key, matching the single name this adapter reads.
      writer.name("ticker")
      StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
    }
  }
}
