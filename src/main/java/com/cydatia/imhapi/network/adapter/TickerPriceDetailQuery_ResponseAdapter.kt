/*
 * Converts the JSON response of TickerPriceDetailQuery into its model and back through three
 * nested Apollo adapters. Data reads the root key and passes the object under it to
 * TickerPriceDetail, which passes its only key on to TickerPrice. Each hop goes through obj(),
 * which opens and closes that JSON object, so the inner fromJson only reads names. Each level
 * gathers values into local nullable variables while keys arrive in any order, then checks the
 * required ones with !! and builds the model. toJson follows the same chain, writing names and
 * values in a fixed order while obj() supplies the braces.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.TickerPriceDetailQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "UNNECESSARY_SAFE_CALL",
    "UNUSED_PARAMETER", "CAST_NEVER_SUCCEEDS", "RedundantNullableReturnType", "DEPRECATION")
object TickerPriceDetailQuery_ResponseAdapter {
    object Data : Adapter<TickerPriceDetailQuery.Data> {
        /**
         * With a one-element list, selectName returns 0 for the matching name, and the when relies
         * on that index.
         */
        val RESPONSE_NAMES: List<String> = listOf("tickerPriceDetail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TickerPriceDetailQuery.Data {
            var tickerPriceDetail: TickerPriceDetailQuery.TickerPriceDetail? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tickerPriceDetail =
                        TickerPriceDetail.obj().fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }

            // Throws if tickerPriceDetail was absent, so every Data built here holds a nested
            // detail.
            return TickerPriceDetailQuery.Data(
                tickerPriceDetail = tickerPriceDetail!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerPriceDetailQuery.Data) {
            writer.name("tickerPriceDetail")
            // obj() wraps the nested adapter, so the value is written as a JSON object under the
            // name just written.
            TickerPriceDetail.obj().toJson(writer, customScalarAdapters, value.tickerPriceDetail)
        }
    }

    object TickerPriceDetail : Adapter<TickerPriceDetailQuery.TickerPriceDetail> {
        val RESPONSE_NAMES: List<String> = listOf("tickerPrice")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TickerPriceDetailQuery.TickerPriceDetail {
            var tickerPrice: TickerPriceDetailQuery.TickerPrice? = null

            // This is the same read loop as in Data: any index other than 0 ends it, and if the
            // key repeats, the last tickerPrice seen wins.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tickerPrice = TickerPrice.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing tickerPrice key fails here with an exception instead of leaving the price
            // absent.
            return TickerPriceDetailQuery.TickerPriceDetail(
                tickerPrice = tickerPrice!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerPriceDetailQuery.TickerPriceDetail) {
            writer.name("tickerPrice")
            TickerPrice.obj().toJson(writer, customScalarAdapters, value.tickerPrice)
        }
    }

    object TickerPrice : Adapter<TickerPriceDetailQuery.TickerPrice> {
        /**
         * Positions 0 to 9 match the when branches in fromJson. For example, "preHoursChange" sits
         * at 7 and is read with NullableDoubleAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("price", "priceChange", "pricePercentage", "afterHoursPrice",
            "afterHoursChange", "afterHoursPercentage", "preHoursPrice", "preHoursChange", "preHoursPercentage",
            "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TickerPriceDetailQuery.TickerPrice {
            var price: Double? = null
            var priceChange: Double? = null
            var pricePercentage: Double? = null
            var afterHoursPrice: Double? = null
            var afterHoursChange: Double? = null
            var afterHoursPercentage: Double? = null
            var preHoursPrice: Double? = null
            var preHoursChange: Double? = null
            var preHoursPercentage: Double? = null
            var status: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The first three fields use the non-null DoubleAdapter, while the remaining
                    // doubles use the nullable variant. So price, priceChange and pricePercentage
                    // must be present as numbers, and the others may be JSON null.
                    0 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> priceChange = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> pricePercentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> afterHoursPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> afterHoursChange = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> afterHoursPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    6 -> preHoursPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    7 -> preHoursChange = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    8 -> preHoursPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    9 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Worked case: {"price": 10.0, "priceChange": -0.5, "pricePercentage": -4.76} with no
            // other keys builds a TickerPrice whose after-hours, pre-hours and status fields are
            // null. Dropping "price" instead makes price!! throw.
            return TickerPriceDetailQuery.TickerPrice(
                price = price!!,
                priceChange = priceChange!!,
                pricePercentage = pricePercentage!!,
                afterHoursPrice = afterHoursPrice,
                afterHoursChange = afterHoursChange,
                afterHoursPercentage = afterHoursPercentage,
                preHoursPrice = preHoursPrice,
                preHoursChange = preHoursChange,
                preHoursPercentage = preHoursPercentage,
                status = status
            )
        }

        /**
         * Writes all ten fields in list order, writing null ones as null, so the output always
         * carries the same keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerPriceDetailQuery.TickerPrice) {
            writer.name("price")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.price)

            writer.name("priceChange")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.priceChange)

            writer.name("pricePercentage")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.pricePercentage)

            writer.name("afterHoursPrice")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.afterHoursPrice)

            writer.name("afterHoursChange")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.afterHoursChange)

            writer.name("afterHoursPercentage")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.afterHoursPercentage)

            writer.name("preHoursPrice")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.preHoursPrice)

            writer.name("preHoursChange")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.preHoursChange)

            writer.name("preHoursPercentage")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.preHoursPercentage)

            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
