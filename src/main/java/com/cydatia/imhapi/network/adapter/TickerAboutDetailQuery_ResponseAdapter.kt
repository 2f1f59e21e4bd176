/*
 * Converts the JSON response of TickerAboutDetailQuery into its Data model and back, using
 * Apollo's Adapter interface. Data reads the single root key and hands the nested object to
 * TickerAboutDetail through obj(), which opens and closes that JSON object around the inner
 * adapter. Each fromJson here therefore starts already inside its object and only reads names and
 * values. Values are gathered into local nullable variables in whatever order the keys arrive, and
 * the model is built once the loop ends. toJson walks the same fields in a fixed order and writes
 * only names and values, leaving the braces to the caller or the obj() wrapper.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.TickerAboutDetailQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "UNNECESSARY_SAFE_CALL",
    "UNUSED_PARAMETER", "CAST_NEVER_SUCCEEDS", "RedundantNullableReturnType", "DEPRECATION")
object TickerAboutDetailQuery_ResponseAdapter {
    object Data : Adapter<TickerAboutDetailQuery.Data> {
        /**
         * selectName returns a name's position in this list, so the when branches below depend on
         * this exact order.
         */
        val RESPONSE_NAMES: List<String> = listOf("tickerAboutDetail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TickerAboutDetailQuery.Data {
            var tickerAboutDetail: TickerAboutDetailQuery.TickerAboutDetail? = null

            // Keys may arrive in any order. The loop keeps reading until selectName returns an
            // index with no branch, which ends it. A repeated key simply overwrites the earlier
            // value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tickerAboutDetail =
                        TickerAboutDetail.obj().fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }

            // The !! throws if tickerAboutDetail never appeared, so a response without it fails
            // here rather than producing a Data with a missing field.
            return TickerAboutDetailQuery.Data(
                tickerAboutDetail = tickerAboutDetail!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerAboutDetailQuery.Data) {
            writer.name("tickerAboutDetail")
            TickerAboutDetail.obj().toJson(writer, customScalarAdapters, value.tickerAboutDetail)
        }
    }

    object TickerAboutDetail : Adapter<TickerAboutDetailQuery.TickerAboutDetail> {
        /**
         * These ten names map to branches 0 through 9. For example, the key "employees" yields 3
         * and is read as a Double.
         */
        val RESPONSE_NAMES: List<String> = listOf("ceo", "industry", "sector", "employees", "web",
            "description", "isFractionalAvailable", "isCrypto", "name", "availableActions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TickerAboutDetailQuery.TickerAboutDetail {
            var ceo: String? = null
            var industry: String? = null
            var sector: String? = null
            var employees: Double? = null
            var web: String? = null
            var description: String? = null
            var isFractionalAvailable: Boolean? = null
            var isCrypto: Boolean? = null
            var name: String? = null
            var availableActions: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ceo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> industry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sector = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> employees = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> web = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // isFractionalAvailable and isCrypto use the non-null BooleanAdapter, unlike
                    // every other field here, so they must arrive as real booleans.
                    6 -> isFractionalAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> isCrypto = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> availableActions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Only the two boolean fields are forced with !!. An absent isCrypto throws here,
            // while an absent string or employees value stays null in the model.
            return TickerAboutDetailQuery.TickerAboutDetail(
                ceo = ceo,
                industry = industry,
                sector = sector,
                employees = employees,
                web = web,
                description = description,
                isFractionalAvailable = isFractionalAvailable!!,
                isCrypto = isCrypto!!,
                name = name,
                availableActions = availableActions
            )
        }

        /**
         * Writes every field, including null ones, in the same order as RESPONSE_NAMES, so reading
         * the output back through fromJson yields the same values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TickerAboutDetailQuery.TickerAboutDetail) {
            writer.name("ceo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ceo)

            writer.name("industry")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.industry)

            writer.name("sector")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sector)

            writer.name("employees")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.employees)

            writer.name("web")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.web)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("isFractionalAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFractionalAvailable)

            writer.name("isCrypto")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isCrypto)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("availableActions")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableActions)
        }
    }
}
