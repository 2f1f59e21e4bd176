/*
 * Describes the getReferredUrl GraphQL query, which declares no variables. Nothing is written for
 * variables, and the reply is read into Data holding one url string.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.GetReferredUrlQuery_ResponseAdapter
import com.cydatia.imhapi.network.selections.GetReferredUrlQuerySelections

/**
 * A plain class, not a data class, so two instances are equal only if they are the same object.
 */
class GetReferredUrlQuery : Query<GetReferredUrlQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The document declares no variables, so leaving this empty keeps the variables object empty.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // no variable to serialize
  }

  override fun adapter(): Adapter<Data> = GetReferredUrlQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(GetReferredUrlQuerySelections.root).build()

  data class Data(
    val getReferredUrl: GetReferredUrl,
  ) : Query.Data

  data class GetReferredUrl(
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String = "e66c843ea3e83b9247d44d6e377a987b9b784955ff19255d3ae4a9ba819252cb"

    const val OPERATION_DOCUMENT: String =
        "query getReferredUrl { getReferredUrl { url } }"

    const val OPERATION_NAME: String = "getReferredUrl"
  }
}
