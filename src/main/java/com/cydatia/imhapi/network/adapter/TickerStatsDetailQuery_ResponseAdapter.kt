/*
 * Converts the tickerStatsDetail response between JSON and TickerStatsDetailQuery model objects,
 * in both directions. Data reads the single top-level field and hands its object body to
 * TickerStatsDetail through obj(), which reads the surrounding braces; TickerStatsDetail then
 * reads six nullable numbers. Each fromJson walks the fields by the index that selectName returns
 * against RESPONSE_NAMES, so list positions and when branches must stay in step. Each toJson
 * writes fields in the same order as RESPONSE_NAMES.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.TickerStatsDetailQuery

object TickerStatsDetailQuery_ResponseAdapter {
  object Data : Adapter<TickerStatsDetailQuery.Data> {
    /**
     * A name's position in this list is the value selectName returns, so 0 maps to
     * tickerStatsDetail in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("tickerStatsDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerStatsDetailQuery.Data {
      var _tickerStatsDetail: TickerStatsDetailQuery.TickerStatsDetail? = null
      // Loops until selectName returns an index with no branch, which ends the field walk. A
      // repeated field name simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tickerStatsDetail = TickerStatsDetailQuery_ResponseAdapter.TickerStatsDetail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if tickerStatsDetail was absent, because the null start value survives the loop and
      // !! rejects it.
      return TickerStatsDetailQuery.Data(
        tickerStatsDetail = _tickerStatsDetail!!
      )
    }

    /**
     * Writes only the name/value pair; the enclosing object is opened and closed by whoever calls
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerStatsDetailQuery.Data) {
      writer.name("tickerStatsDetail")
      TickerStatsDetailQuery_ResponseAdapter.TickerStatsDetail.obj().toJson(writer, customScalarAdapters, value.tickerStatsDetail)
    }
  }

  object TickerStatsDetail : Adapter<TickerStatsDetailQuery.TickerStatsDetail> {
    val RESPONSE_NAMES: List<String> = listOf("open", "high", "low", "wk52High", "wk52Low",
        "volume")

    /**
     * All six fields are optional, so any field not present in the JSON stays null and no error is
     * raised, unlike in Data. For example, {"open": 1.5} gives open = 1.5 and the other five null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TickerStatsDetailQuery.TickerStatsDetail {
      var _open: Double? = null
      var _high: Double? = null
      var _low: Double? = null
      var _wk52High: Double? = null
      var _wk52Low: Double? = null
      var _volume: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _open = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _high = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _low = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _wk52High = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _wk52Low = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _volume = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TickerStatsDetailQuery.TickerStatsDetail(
        open = _open,
        high = _high,
        low = _low,
        wk52High = _wk52High,
        wk52Low = _wk52Low,
        volume = _volume
      )
    }

    /**
     * Writes all six names even when a value is null, so the output always carries the full field
     * set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerStatsDetailQuery.TickerStatsDetail) {
      writer.name("open")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.open)
      writer.name("high")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.high)
      writer.name("low")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.low)
      writer.name("wk52High")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.wk52High)
      writer.name("wk52Low")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.wk52Low)
      writer.name("volume")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.volume)
    }
  }
}
