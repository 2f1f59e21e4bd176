/*
 * Converts the order info query response between JSON and OrderInfoQuery objects. Data reads the
 * orderInfo field and passes the nested object to the OrderInfo adapter through obj(), which opens
 * and closes it. OrderInfo collects sixteen fields into local variables as their names arrive, in
 * any order, and then builds the result. Eleven of those fields are required, while five may stay
 * null. toJson writes all sixteen back in the order of RESPONSE_NAMES, null values included.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.OrderInfoQuery

object OrderInfoQuery_ResponseAdapter {

	object OrderInfo : Adapter<OrderInfoQuery.OrderInfo> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfoQuery.OrderInfo {
			// Each local starts as null, so after the loop a null means the name never appeared
			// or, for the nullable fields, arrived as JSON null.
			var _orderId: String? = null
			var _status: String? = null
			var _action: String? = null
			var _type: String? = null
			var _limitPrice: Double? = null
			var _stopPrice: Double? = null
			var _quantity: Double? = null
			var _quantityType: String? = null
			var _marketTime: String? = null
			var _ticker: String? = null
			var _tradingType: String? = null
			var _avgPrice: Double? = null
			var _quantityShares: Double? = null
			var _notional: Double? = null
			var _createdAt: Double? = null
			var _updatedAt: Double? = null
			while(true) {
				// selectName returns the name's position in RESPONSE_NAMES, 0 for orderId through
				// 15 for updatedAt. A repeated name overwrites the earlier value, and a result
				// outside 0..15 means no listed name remains, which ends the loop.
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> _action = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
					// NullableDoubleAdapter accepts a JSON null here, so limitPrice and stopPrice
					// may be null; the same holds for avgPrice, quantityShares and notional below.
					4 -> _limitPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
					5 -> _stopPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
					// quantity uses the plain DoubleAdapter, so unlike the nullable prices it
					// expects a numeric value.
					6 -> _quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
					7 -> _quantityType = StringAdapter.fromJson(reader, customScalarAdapters)
					8 -> _marketTime = StringAdapter.fromJson(reader, customScalarAdapters)
					9 -> _ticker = StringAdapter.fromJson(reader, customScalarAdapters)
					10 -> _tradingType = StringAdapter.fromJson(reader, customScalarAdapters)
					11 -> _avgPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
					12 -> _quantityShares = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
					13 -> _notional = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
					// createdAt and updatedAt are read as numbers through DoubleAdapter, unlike
					// marketTime, which is read as a string.
					14 -> _createdAt = DoubleAdapter.fromJson(reader, customScalarAdapters)
					15 -> _updatedAt = DoubleAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Eleven fields pass through !!, so an order missing any of them fails the whole parse
			// with an exception. The five nullable fields are passed as they are, with absent and
			// null alike becoming null.
			return OrderInfoQuery.OrderInfo(
				orderId = _orderId!!,
				status = _status!!,
				action = _action!!,
				type = _type!!,
				limitPrice = _limitPrice,
				stopPrice = _stopPrice,
				quantity = _quantity!!,
				quantityType = _quantityType!!,
				marketTime = _marketTime!!,
				ticker = _ticker!!,
				tradingType = _tradingType!!,
				avgPrice = _avgPrice,
				quantityShares = _quantityShares,
				notional = _notional,
				createdAt = _createdAt!!,
				updatedAt = _updatedAt!!
			)
		}

		/**
		 * Writes every field, including the nullable ones, which NullableDoubleAdapter emits as
		 * JSON null, so the output always has sixteen names.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInfoQuery.OrderInfo) {
			writer.name("orderId")
			StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
			writer.name("status")
			StringAdapter.toJson(writer, customScalarAdapters, value.status)
			writer.name("action")
			StringAdapter.toJson(writer, customScalarAdapters, value.action)
			writer.name("type")
			StringAdapter.toJson(writer, customScalarAdapters, value.type)
			writer.name("limitPrice")
			NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.limitPrice)
			writer.name("stopPrice")
			NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stopPrice)
			writer.name("quantity")
			DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
			writer.name("quantityType")
			StringAdapter.toJson(writer, customScalarAdapters, value.quantityType)
			writer.name("marketTime")
			StringAdapter.toJson(writer, customScalarAdapters, value.marketTime)
			writer.name("ticker")
			StringAdapter.toJson(writer, customScalarAdapters, value.ticker)
			writer.name("tradingType")
			StringAdapter.toJson(writer, customScalarAdapters, value.tradingType)
			writer.name("avgPrice")
			NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.avgPrice)
			writer.name("quantityShares")
			NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantityShares)
			writer.name("notional")
			NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.notional)
			writer.name("createdAt")
			DoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
			writer.name("updatedAt")
			DoubleAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
		}

		/**
		 * The position of each name must match its branch in fromJson; for example, avgPrice is at
		 * index 11.
		 */
		val RESPONSE_NAMES: List<String> = listOf("orderId", "status", "action", "type", "limitPrice", "stopPrice", "quantity", "quantityType", "marketTime", "ticker", "tradingType", "avgPrice", "quantityShares", "notional", "createdAt", "updatedAt")
	}

	object Data : Adapter<OrderInfoQuery.Data> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfoQuery.Data {
			var _orderInfo: OrderInfoQuery.OrderInfo? = null
			while(true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _orderInfo = com.cydatia.imhapi.network.adapter.OrderInfoQuery_ResponseAdapter.OrderInfo.obj().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderInfoQuery.Data(
				orderInfo = _orderInfo!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInfoQuery.Data) {
			writer.name("orderInfo")
			com.cydatia.imhapi.network.adapter.OrderInfoQuery_ResponseAdapter.OrderInfo.obj().toJson(writer, customScalarAdapters, value.orderInfo)
		}

		val RESPONSE_NAMES: List<String> = listOf("orderInfo")
	}
}
