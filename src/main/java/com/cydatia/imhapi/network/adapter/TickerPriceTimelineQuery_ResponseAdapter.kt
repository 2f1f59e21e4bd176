/*
 * Converts the JSON response of TickerPriceTimelineQuery into its model and back. Data hands the
 * root object to TickerPriceTimeline, which reads its bars array through Bar.obj().list(). Here
 * list() walks the JSON array, and obj() opens each element so that Bar only reads its c and t
 * numbers. Every level collects fields in any key order and checks them with !! before building
 * the model. toJson writes the same structure back in a fixed order.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.TickerPriceTimelineQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "UNNECESSARY_SAFE_CALL",
    "UNUSED_PARAMETER", "CAST_NEVER_SUCCEEDS", "RedundantNullableReturnType", "DEPRECATION")
object TickerPriceTimelineQuery_ResponseAdapter {
    object Data : Adapter<TickerPriceTimelineQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("tickerPriceTimeline")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TickerPriceTimelineQuery.Data {
            var tickerPriceTimeline: TickerPriceTimelineQuery.TickerPriceTimeline? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tickerPriceTimeline =
                        TickerPriceTimeline.obj().fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }

            // Throws if tickerPriceTimeline was absent from the response.
            return TickerPriceTimelineQuery.Data(
                tickerPriceTimeline = tickerPriceTimeline!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerPriceTimelineQuery.Data) {
            writer.name("tickerPriceTimeline")
            TickerPriceTimeline.obj().toJson(writer, customScalarAdapters, value.tickerPriceTimeline)
        }
    }

    object TickerPriceTimeline : Adapter<TickerPriceTimelineQuery.TickerPriceTimeline> {
        val RESPONSE_NAMES: List<String> = listOf("bars")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TickerPriceTimelineQuery.TickerPriceTimeline {
            var bars: List<TickerPriceTimelineQuery.Bar>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The array is read whole into a list. An empty array gives an empty list,
                    // which passes the !! check below, while a missing key does not.
                    0 -> bars = Bar.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return TickerPriceTimelineQuery.TickerPriceTimeline(
                bars = bars!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerPriceTimelineQuery.TickerPriceTimeline) {
            writer.name("bars")
            Bar.obj().list().toJson(writer, customScalarAdapters, value.bars)
        }
    }

    object Bar : Adapter<TickerPriceTimelineQuery.Bar> {
        /**
         * c is index 0 and t is index 1, matching the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("c", "t")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TickerPriceTimelineQuery.Bar {
            var c: Double? = null
            var t: Double? = null

            // Key order does not matter: {"t": 2.0, "c": 3.5} makes selectName return 1 then 0 and
            // still builds Bar(c = 3.5, t = 2.0).
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> c = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> t = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both values are required, so a bar missing either key throws here.
            return TickerPriceTimelineQuery.Bar(
                c = c!!,
                t = t!!
            )
        }

        /**
         * Always writes c before t, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerPriceTimelineQuery.Bar) {
            writer.name("c")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.c)

            writer.name("t")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.t)
        }
    }
}
