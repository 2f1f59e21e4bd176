/*
 * Converts a position-info query's JSON response to and from PositionInfoQuery.Data and its
 * PositionInfo. Data handles the "positionInfo" member and passes its object to PositionInfo
 * through obj(). PositionInfo reads the ticker with StringAdapter and the two amounts with
 * DoubleAdapter.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.PositionInfoQuery

object PositionInfoQuery_ResponseAdapter {
  object Data : Adapter<PositionInfoQuery.Data> {
      val RESPONSE_NAMES = listOf("positionInfo")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionInfoQuery.Data {
        var _positionInfo: PositionInfoQuery.PositionInfo? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _positionInfo = PositionInfo.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return PositionInfoQuery.Data(
          positionInfo = _positionInfo!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PositionInfoQuery.Data,
      ) {
        writer.name("positionInfo")
        PositionInfo.obj().toJson(writer, customScalarAdapters, value.positionInfo)
      }
  }

  object PositionInfo : Adapter<PositionInfoQuery.PositionInfo> {
      /**
       * Index 0 is read as a String and indices 1 and 2 as Doubles, so reordering this list
       * without the branches would send values to the wrong adapter.
       */
      val RESPONSE_NAMES = listOf("ticker", "shares", "avgEntry")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionInfoQuery.PositionInfo {
        var _ticker: String? = null
        var _shares: Double? = null
        var _avgEntry: Double? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _ticker = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _shares = DoubleAdapter.fromJson(reader, customScalarAdapters)
            2 -> _avgEntry = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Each of the three members is required. For example, {"ticker": "X", "shares": 3.0} has
        // no "avgEntry", so the last !! throws.
        return PositionInfoQuery.PositionInfo(
          ticker = _ticker!!,
          shares = _shares!!,
          avgEntry = _avgEntry!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PositionInfoQuery.PositionInfo,
      ) {
        // The writing order (ticker, shares, avgEntry) matches RESPONSE_NAMES.
        writer.name("ticker")
        StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
        writer.name("shares")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.shares)
        writer.name("avgEntry")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.avgEntry)
      }
  }
}
