/*
 * Converts the IsInWatchListQuery response between JSON and its Kotlin classes. The Data adapter
 * reads a nested object named isInWatchList and passes it to the IsInWatchList adapter, which
 * reads a boolean of the same name, so the JSON has the shape
 * {"isInWatchList":{"isInWatchList":true}}. Both levels treat their field as required.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.IsInWatchListQuery

object IsInWatchListQuery_ResponseAdapter {


    object Data : Adapter<IsInWatchListQuery.Data> {
        /**
         * The name is the same as the inner field's, but here index 0 refers to the wrapper
         * object, not the boolean.
         */
        val RESPONSE_NAMES = listOf("isInWatchList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsInWatchListQuery.Data {
            var _isInWatchList: IsInWatchListQuery.IsInWatchList? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isInWatchList = IsInWatchList.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return IsInWatchListQuery.Data(
                    isInWatchList = _isInWatchList!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsInWatchListQuery.Data) {
            writer.name("isInWatchList")
            IsInWatchList.obj().toJson(writer, customScalarAdapters, value.isInWatchList)
        }
    }

    object IsInWatchList : Adapter<IsInWatchListQuery.IsInWatchList> {
        val RESPONSE_NAMES = listOf("isInWatchList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsInWatchListQuery.IsInWatchList {
            var _isInWatchList: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter reads a non-null boolean, and the !! below rejects a response
                    // in which the field never appeared.
                    0 -> _isInWatchList = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return IsInWatchListQuery.IsInWatchList(
                    isInWatchList = _isInWatchList!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsInWatchListQuery.IsInWatchList) {
            writer.name("isInWatchList")
            // Writes the boolean under the same name the reader matches, so the output of toJson
            // can be read back by fromJson.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isInWatchList)
        }
    }
}
