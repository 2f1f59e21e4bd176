/*
 * Writes a CreateOrderInput into the JSON fields of a GraphQL input object for Apollo. Reading one
 * back always throws IllegalStateException, because input types are only sent and never parsed
 * from a response.
 */
package com.cydatia.imhapi.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.type.CreateOrderInput

object CreateOrderInput_InputAdapter : Adapter<CreateOrderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateOrderInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateOrderInput
  ) {
    writer.name("action")
    StringAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    // limitPrice and stopPrice are written only when Present, so an Absent value leaves the key
    // out instead of sending null, and the server treats the field as not supplied.
    if (value.limitPrice is Optional.Present) {
      writer.name("limitPrice")
      StringAdapter.optional().toJson(writer, customScalarAdapters,
          value.limitPrice)
    }
    if (value.stopPrice is Optional.Present) {
      writer.name("stopPrice")
      StringAdapter.optional().toJson(writer, customScalarAdapters,
          value.stopPrice)
    }
    // quantity goes through DoubleAdapter, so it is sent as a JSON number. Every other field here
    // is written as a string, and the required fields are always emitted, in this fixed order.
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
  }
}
