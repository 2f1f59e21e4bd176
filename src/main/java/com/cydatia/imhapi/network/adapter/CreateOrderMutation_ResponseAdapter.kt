/*
 * Converts the createOrder mutation reply between JSON and CreateOrderMutation objects. Data reads
 * or writes the single createOrder field and passes the nested object to CreateOrder. CreateOrder
 * maps orderId and status as strings and createdAt and updatedAt as doubles.
 */
package com.cydatia.imhapi.network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.cydatia.imhapi.network.CreateOrderMutation

object CreateOrderMutation_ResponseAdapter {
  object Data : Adapter<CreateOrderMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateOrderMutation.Data {
      var _createOrder: CreateOrderMutation.CreateOrder? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _createOrder = CreateOrder.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateOrderMutation.Data(
        createOrder = _createOrder!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateOrderMutation.Data
    ) {
      writer.name("createOrder")
      CreateOrder.obj().toJson(writer, customScalarAdapters, value.createOrder)
    }
  }

  object CreateOrder : Adapter<CreateOrderMutation.CreateOrder> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below depend on this order; for example, a createdAt key yields 2 and is read with
     * DoubleAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("orderId", "status", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateOrderMutation.CreateOrder {
      var _orderId: String? = null
      var _status: String? = null
      var _createdAt: Double? = null
      var _updatedAt: Double? = null
      // Each recognized name stores its value, and a repeated name overwrites the earlier value,
      // until selectName returns an index outside 0 to 3.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: if any one was never read, its !! throws and no partial
      // CreateOrder is built.
      return CreateOrderMutation.CreateOrder(
        orderId = _orderId!!,
        status = _status!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateOrderMutation.CreateOrder
    ) {
      // Writes the four fields in a fixed order that matches RESPONSE_NAMES, with createdAt and
      // updatedAt written as numbers by DoubleAdapter.
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }
}
