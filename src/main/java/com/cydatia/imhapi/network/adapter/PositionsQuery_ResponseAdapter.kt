/*
 * Converts a positions query's JSON response to and from PositionsQuery.Data. The response nests
 * an object named "positions" that holds an array also named "positions". Data passes the outer
 * object to Positions, which reads the array through list() and hands each element to Position.
 * Position reads a ticker string and two numbers.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.PositionsQuery

object PositionsQuery_ResponseAdapter {
  object Data : Adapter<PositionsQuery.Data> {
      val RESPONSE_NAMES = listOf("positions")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionsQuery.Data {
        var _positions: PositionsQuery.Positions? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // This "positions" is the outer member, and its value is an object, not the array.
            0 -> _positions = Positions.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return PositionsQuery.Data(
          positions = _positions!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PositionsQuery.Data,
      ) {
        writer.name("positions")
        Positions.obj().toJson(writer, customScalarAdapters, value.positions)
      }
  }

  object Positions : Adapter<PositionsQuery.Positions> {
      /**
       * The same name as in Data does not clash, because each adapter matches names only within
       * its own object. So the shape is {"positions": {"positions": [...]}}.
       */
      val RESPONSE_NAMES = listOf("positions")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionsQuery.Positions {
        var _positions: List<PositionsQuery.Position>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Each array element is read as an object by Position. An empty array is accepted, but
            // a missing member fails at the !! below.
            0 -> _positions = Position.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return PositionsQuery.Positions(
          positions = _positions!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PositionsQuery.Positions,
      ) {
        writer.name("positions")
        Position.obj().list().toJson(writer, customScalarAdapters, value.positions)
      }
  }

  object Position : Adapter<PositionsQuery.Position> {
      /**
       * Lists the same fields as PositionInfoQuery.PositionInfo, but with avgEntry at index 1 and
       * shares at index 2. The when below and the write order follow this list, not the other
       * file's.
       */
      val RESPONSE_NAMES = listOf("ticker", "avgEntry", "shares")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PositionsQuery.Position {
        var _ticker: String? = null
        var _avgEntry: Double? = null
        var _shares: Double? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _ticker = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _avgEntry = DoubleAdapter.fromJson(reader, customScalarAdapters)
            2 -> _shares = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // For example, {"ticker": "X", "shares": 2.0, "avgEntry": 10.0} becomes Position("X",
        // avgEntry = 10.0, shares = 2.0). Any missing member makes its !! throw.
        return PositionsQuery.Position(
          ticker = _ticker!!,
          avgEntry = _avgEntry!!,
          shares = _shares!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PositionsQuery.Position,
      ) {
        // Writes ticker, then avgEntry, then shares, in RESPONSE_NAMES order.
        writer.name("ticker")
        StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
        writer.name("avgEntry")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.avgEntry)
        writer.name("shares")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.shares)
      }
  }
}
