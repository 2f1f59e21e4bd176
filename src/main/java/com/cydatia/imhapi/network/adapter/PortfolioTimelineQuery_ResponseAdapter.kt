/*
 * Converts a portfolio-timeline query's JSON response to and from typed objects, in three levels.
 * Data holds "portfolioTimeline", whose object is handled by PortfolioTimeline, and its
 * "portfolioBars" array is handled element by element by PortfolioBar. obj() begins and ends each
 * JSON object, and list() reads or writes the array around them. Each level rejects a missing
 * member by throwing at its !!.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.PortfolioTimelineQuery

object PortfolioTimelineQuery_ResponseAdapter {
  object Data : Adapter<PortfolioTimelineQuery.Data> {
      val RESPONSE_NAMES = listOf("portfolioTimeline")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PortfolioTimelineQuery.Data {
        var _portfolioTimeline: PortfolioTimelineQuery.PortfolioTimeline? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // obj() consumes the braces of the nested object, so PortfolioTimeline.fromJson sees
            // only that object's members.
            0 -> _portfolioTimeline = PortfolioTimeline.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return PortfolioTimelineQuery.Data(
          portfolioTimeline = _portfolioTimeline!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PortfolioTimelineQuery.Data,
      ) {
        writer.name("portfolioTimeline")
        PortfolioTimeline.obj().toJson(writer, customScalarAdapters, value.portfolioTimeline)
      }
  }

  object PortfolioTimeline : Adapter<PortfolioTimelineQuery.PortfolioTimeline> {
      val RESPONSE_NAMES = listOf("portfolioBars")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PortfolioTimelineQuery.PortfolioTimeline {
        var _portfolioBars: List<PortfolioTimelineQuery.PortfolioBar>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // list() reads one JSON array and runs the obj()-wrapped PortfolioBar adapter on each
            // element. An empty array gives an empty list, which passes the !! below, while a
            // missing member does not.
            0 -> _portfolioBars = PortfolioBar.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return PortfolioTimelineQuery.PortfolioTimeline(
          portfolioBars = _portfolioBars!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PortfolioTimelineQuery.PortfolioTimeline,
      ) {
        writer.name("portfolioBars")
        // Writes the bars as an array in list order, each one as its own object.
        PortfolioBar.obj().list().toJson(writer, customScalarAdapters, value.portfolioBars)
      }
  }

  object PortfolioBar : Adapter<PortfolioTimelineQuery.PortfolioBar> {
      /**
       * Gives index 0 to "c" and index 1 to "t", matching the when branches below.
       */
      val RESPONSE_NAMES = listOf("c", "t")
  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PortfolioTimelineQuery.PortfolioBar {
        var _c: Double? = null
        var _t: Double? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _c = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> _t = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // For example, an element {"t": 2.0, "c": 1.5} becomes PortfolioBar(c = 1.5, t = 2.0),
        // because reading follows the names and not their order. If either member is missing, the
        // !! throws.
        return PortfolioTimelineQuery.PortfolioBar(
          c = _c!!,
          t = _t!!
        )
      }
  
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PortfolioTimelineQuery.PortfolioBar,
      ) {
        // Always writes "c" before "t", whatever order the values were read in.
        writer.name("c")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.c)
        writer.name("t")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.t)
      }
  }
}
