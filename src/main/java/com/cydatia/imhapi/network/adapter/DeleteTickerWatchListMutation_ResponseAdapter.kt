/*
 * Maps the deleteTickerWatchList mutation reply to and from DeleteTickerWatchListMutation objects.
 * Data handles the outer object, which holds one deleteTickerWatchList field, and hands that
 * nested object to DeleteTickerWatchList. DeleteTickerWatchList carries a single required
 * statusCode string, and in each adapter reading and writing follow the same name list.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.DeleteTickerWatchListMutation

object DeleteTickerWatchListMutation_ResponseAdapter {
  object Data : Adapter<DeleteTickerWatchListMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteTickerWatchList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteTickerWatchListMutation.Data {
      var _deleteTickerWatchList: DeleteTickerWatchListMutation.DeleteTickerWatchList? = null
      // Stores the nested object each time the name is matched, and stops once selectName returns
      // anything other than 0.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteTickerWatchList =
              DeleteTickerWatchList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through !! when the reply lacked deleteTickerWatchList, so callers never receive a
      // Data with a missing result.
      return DeleteTickerWatchListMutation.Data(
        deleteTickerWatchList = _deleteTickerWatchList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTickerWatchListMutation.Data
    ) {
      writer.name("deleteTickerWatchList")
      // obj() wraps the nested adapter so the inner object is written with its own braces after
      // the field name.
      DeleteTickerWatchList.obj().toJson(writer, customScalarAdapters,
          value.deleteTickerWatchList)
    }
  }

  object DeleteTickerWatchList : Adapter<DeleteTickerWatchListMutation.DeleteTickerWatchList> {
    val RESPONSE_NAMES: List<String> = listOf("statusCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteTickerWatchListMutation.DeleteTickerWatchList {
      var _statusCode: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // statusCode is required, so an absent value makes !! throw rather than build an object
      // holding null.
      return DeleteTickerWatchListMutation.DeleteTickerWatchList(
        statusCode = _statusCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTickerWatchListMutation.DeleteTickerWatchList
    ) {
      writer.name("statusCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }
  }
}
