/*
 * Converts the search response between JSON and the SearchQuery model types, with one adapter
 * object for each level of nesting. Data reads the search object through Search, and Search reads
 * the tickers array through Ticker. So {"search":{"tickers":[{"ticker":"ABC","name":null}]}}
 * becomes Data(Search([Ticker("ABC", null)])). Writing walks the same chain from a Data value and
 * emits the same keys in the same order.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.SearchQuery

object SearchQuery_ResponseAdapter {
  object Data : Adapter<SearchQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "search"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Data {
      // Stays null until the search key is read, and a repeated key overwrites the earlier value.
      var _search: SearchQuery.Search? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps Search so that the nested JSON object is opened before its fields are
          // read and closed after them.
          0 -> _search = Search.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a search key fails here with a NullPointerException instead of
      // returning partial data.
      return SearchQuery.Data(
        search = _search!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Data
    ) {
      writer.name("search")
      Search.obj(false).toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Search : Adapter<SearchQuery.Search> {
    val RESPONSE_NAMES = listOf(
        "tickers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Search {
      var _tickers: List<SearchQuery.Ticker>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the Ticker adapter to each array element in order. An empty array gives
          // an empty list, which still passes the non-null check below.
          0 -> _tickers = Ticker.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Search(
        tickers = _tickers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Search
    ) {
      writer.name("tickers")
      Ticker.obj(false).list().toJson(writer, customScalarAdapters,
          value.tickers)
    }
  }

  object Ticker : Adapter<SearchQuery.Ticker> {
    val RESPONSE_NAMES = listOf(
        "ticker",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Ticker {
      var _ticker: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ticker = StringAdapter.fromJson(reader, customScalarAdapters)
          // name is nullable, so a JSON null or an absent key both leave it null. An absent
          // ticker, by contrast, throws at the !! below.
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Ticker(
        ticker = _ticker!!,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQuery.Ticker
    ) {
      writer.name("ticker")
      StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
      // name is always written, as null when the model has no value, so the output always carries
      // both keys.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
