/*
 * Reads and writes the JSON reply of the addTickerWatchList mutation as AddTickerWatchListMutation
 * objects. Data handles the outer object and delegates its one nested field to AddTickerWatchList,
 * which holds just a statusCode string. The nested adapter is wrapped with obj() so that the
 * object's braces are handled around its field loop.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.AddTickerWatchListMutation

object AddTickerWatchListMutation_ResponseAdapter {
  object Data : Adapter<AddTickerWatchListMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addTickerWatchList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddTickerWatchListMutation.Data {
      var _addTickerWatchList: AddTickerWatchListMutation.AddTickerWatchList? = null
      // Keeps reading while the next name matches the only known entry, and stops once selectName
      // returns anything other than 0.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _addTickerWatchList =
              AddTickerWatchList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the reply never contained addTickerWatchList, so
      // a missing field fails the whole parse instead of yielding null.
      return AddTickerWatchListMutation.Data(
        addTickerWatchList = _addTickerWatchList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddTickerWatchListMutation.Data
    ) {
      writer.name("addTickerWatchList")
      AddTickerWatchList.obj().toJson(writer, customScalarAdapters, value.addTickerWatchList)
    }
  }

  object AddTickerWatchList : Adapter<AddTickerWatchListMutation.AddTickerWatchList> {
    val RESPONSE_NAMES: List<String> = listOf("statusCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddTickerWatchListMutation.AddTickerWatchList {
      var _statusCode: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _statusCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Data, a reply without statusCode makes !! throw here.
      return AddTickerWatchListMutation.AddTickerWatchList(
        statusCode = _statusCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddTickerWatchListMutation.AddTickerWatchList
    ) {
      writer.name("statusCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusCode)
    }
  }
}
