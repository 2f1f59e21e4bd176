/*
 * Converts UserStateEnum to and from JSON strings for Apollo responses.
 */
package com.cydatia.imhapi.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.type.UserStateEnum

/**
 * Reads and writes UserStateEnum by its raw value; an unknown value becomes UNKNOWN__.
 */
object UserStateEnum_ResponseAdapter : Adapter<UserStateEnum> {
  /**
   * Parses the next string with the enum's valueOf, which matches a constant by its Kotlin name.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStateEnum =
      UserStateEnum.valueOf(reader.nextString()!!)

  /**
   * Writes the constant's rawValue as a JSON string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStateEnum) {
    writer.value(value.rawValue)
  }
}
