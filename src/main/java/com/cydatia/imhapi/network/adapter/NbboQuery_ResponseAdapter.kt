/*
 * Converts the NBBO query response between JSON and NbboQuery objects. Data reads the nbbo field
 * and delegates the nested object to the Nbbo adapter via obj(), which begins and ends that
 * object. Nbbo reads lastPrice and lastTrade as doubles and bid and ask as strings, and all four
 * are required.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.NbboQuery

object NbboQuery_ResponseAdapter {

	object Nbbo : Adapter<NbboQuery.Nbbo> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NbboQuery.Nbbo {
			var _lastPrice: Double? = null
			var _lastTrade: Double? = null
			var _bid: String? = null
			var _ask: String? = null
			while(true) {
				// Each index names a slot in RESPONSE_NAMES: for
				// {"lastPrice":10.5,"lastTrade":10.4,"bid":"10.49","ask":"10.51"} the calls return
				// 0, 1, 2 and 3, and then a value outside these ends the loop.
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _lastPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
					1 -> _lastTrade = DoubleAdapter.fromJson(reader, customScalarAdapters)
					2 -> _bid = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> _ask = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return NbboQuery.Nbbo(
				lastPrice = _lastPrice!!,
				lastTrade = _lastTrade!!,
				bid = _bid!!,
				ask = _ask!!
			)
		}

		/**
		 * Writes the four fields in RESPONSE_NAMES order, while the caller's obj() wrapper
		 * supplies the enclosing braces.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NbboQuery.Nbbo) {
			writer.name("lastPrice")
			DoubleAdapter.toJson(writer, customScalarAdapters, value.lastPrice)
			writer.name("lastTrade")
			DoubleAdapter.toJson(writer, customScalarAdapters, value.lastTrade)
			writer.name("bid")
			StringAdapter.toJson(writer, customScalarAdapters, value.bid)
			writer.name("ask")
			StringAdapter.toJson(writer, customScalarAdapters, value.ask)
		}

		/**
		 * The order here fixes the indices used in fromJson, so adding or moving a name means
		 * renumbering the when branches.
		 */
		val RESPONSE_NAMES: List<String> = listOf("lastPrice", "lastTrade", "bid", "ask")
	}

	object Data : Adapter<NbboQuery.Data> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NbboQuery.Data {
			var _nbbo: NbboQuery.Nbbo? = null
			while(true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _nbbo = com.cydatia.imhapi.network.adapter.NbboQuery_ResponseAdapter.Nbbo.obj().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return NbboQuery.Data(
				nbbo = _nbbo!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NbboQuery.Data) {
			writer.name("nbbo")
			com.cydatia.imhapi.network.adapter.NbboQuery_ResponseAdapter.Nbbo.obj().toJson(writer, customScalarAdapters, value.nbbo)
		}

		val RESPONSE_NAMES: List<String> = listOf("nbbo")
	}
}
