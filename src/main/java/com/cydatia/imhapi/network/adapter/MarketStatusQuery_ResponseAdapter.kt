/*
 * Maps the market status query response between JSON and MarketStatusQuery objects. Data reads the
 * marketStatus field through the MarketStatus adapter wrapped by obj(), which opens and closes the
 * nested object. MarketStatus reads the two string fields stockStatus and cryptoStatus. Fields are
 * matched by name, so their order in the JSON does not matter.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.MarketStatusQuery

object MarketStatusQuery_ResponseAdapter {

	object MarketStatus : Adapter<MarketStatusQuery.MarketStatus> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketStatusQuery.MarketStatus {
			var _stockStatus: String? = null
			var _cryptoStatus: String? = null
			while(true) {
				// selectName gives the position of the next listed name in RESPONSE_NAMES, so the
				// when branches must keep the same indices as that list; for
				// {"cryptoStatus":"closed","stockStatus":"open"} it returns 1 and then 0.
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _stockStatus = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> _cryptoStatus = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Both fields are required: a response missing either one fails at its !!, and a field
			// given twice keeps its last value.
			return MarketStatusQuery.MarketStatus(
				stockStatus = _stockStatus!!,
				cryptoStatus = _cryptoStatus!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketStatusQuery.MarketStatus) {
			writer.name("stockStatus")
			StringAdapter.toJson(writer, customScalarAdapters, value.stockStatus)
			writer.name("cryptoStatus")
			StringAdapter.toJson(writer, customScalarAdapters, value.cryptoStatus)
		}

		val RESPONSE_NAMES: List<String> = listOf("stockStatus", "cryptoStatus")
	}

	object Data : Adapter<MarketStatusQuery.Data> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketStatusQuery.Data {
			var _marketStatus: MarketStatusQuery.MarketStatus? = null
			while(true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _marketStatus = com.cydatia.imhapi.network.adapter.MarketStatusQuery_ResponseAdapter.MarketStatus.obj().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return MarketStatusQuery.Data(
				marketStatus = _marketStatus!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketStatusQuery.Data) {
			writer.name("marketStatus")
			com.cydatia.imhapi.network.adapter.MarketStatusQuery_ResponseAdapter.MarketStatus.obj().toJson(writer, customScalarAdapters, value.marketStatus)
		}

		val RESPONSE_NAMES: List<String> = listOf("marketStatus")
	}
}
