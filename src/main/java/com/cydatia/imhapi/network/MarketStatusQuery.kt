/*
 * Describes the GraphQL marketStatus query, which takes no variables and returns a stock status
 * and a crypto status as strings. The client sends the document or its identifier. adapter()
 * parses the JSON reply into Data, whose single marketStatus field is non-nullable.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.MarketStatusQuery_ResponseAdapter
import com.cydatia.imhapi.network.selections.MarketStatusQuerySelections

class MarketStatusQuery : Query<MarketStatusQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = MarketStatusQuery_ResponseAdapter.Data.obj()

  // The operation takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Uses the Query root type rather than Mutation, which matches the query keyword in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(MarketStatusQuerySelections.root).build()

  data class Data(
    val marketStatus: MarketStatus,
  ) : Query.Data

  /**
   * Both statuses are kept as raw strings, so this code gives their values no meaning of its own.
   */
  data class MarketStatus(
    val stockStatus: String,
    val cryptoStatus: String,
  )

  companion object {
    const val OPERATION_ID: String = "cd41feb94911da77232cd0e0a51db0048faa8fc1d848b02b590e6ec34ef75f6c"

    const val OPERATION_DOCUMENT: String =
        "query marketStatus { marketStatus { stockStatus cryptoStatus } }"

    const val OPERATION_NAME: String = "marketStatus"
  }
}
