/*
 * Converts the JSON response of the logout mutation to and from LogoutMutation objects. Data reads
 * the logout field and hands that nested object to the Logout adapter, which reads statusCode as a
 * string. Both readers loop over field names, store each listed field as it arrives, and build the
 * result once no listed name remains. Writing mirrors this, emitting names in the same order.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.LogoutMutation

object LogoutMutation_ResponseAdapter {

	/**
	 * Handles only the fields of the inner object, because the obj() wrapper used by Data opens
	 * and closes the JSON object around it.
	 */
	object Logout : Adapter<LogoutMutation.Logout> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Logout {
			var _statusCode: String? = null
			while(true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// statusCode must have appeared; if it did not, the !! throws and the whole parse
			// fails.
			return LogoutMutation.Logout(
				statusCode = _statusCode!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Logout) {
			writer.name("statusCode")
			StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
		}

		val RESPONSE_NAMES: List<String> = listOf("statusCode")
	}

	object Data : Adapter<LogoutMutation.Data> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
			var _logout: LogoutMutation.Logout? = null
			while(true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _logout = com.cydatia.imhapi.network.adapter.LogoutMutation_ResponseAdapter.Logout.obj().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return LogoutMutation.Data(
				logout = _logout!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data) {
			writer.name("logout")
			com.cydatia.imhapi.network.adapter.LogoutMutation_ResponseAdapter.Logout.obj().toJson(writer, customScalarAdapters, value.logout)
		}

		val RESPONSE_NAMES: List<String> = listOf("logout")
	}
}
