/*
 * Models a GraphQL query that sends one PositionInfoInput and reads back a single position's
 * ticker, shares and avgEntry. The runtime reads the request text, name and id from the companion
 * constants. It serializes the input through the generated variables adapter and builds Data from
 * the reply through the generated response adapter. The names and types in PositionInfo follow the
 * selection set in OPERATION_DOCUMENT, so the two must change together.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.PositionInfoQuery_ResponseAdapter
import com.cydatia.imhapi.network.adapter.PositionInfoQuery_VariablesAdapter
import com.cydatia.imhapi.network.selections.PositionInfoQuerySelections
import com.cydatia.imhapi.network.type.PositionInfoInput

/**
 * As a data class, two queries built from equal inputs are equal and share a hash code.
 */
data class PositionInfoQuery(
  val input: PositionInfoInput,
) : Query<PositionInfoQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PositionInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PositionInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(PositionInfoQuerySelections.root).build()

  public data class Data(
    public val positionInfo: PositionInfo,
  ) : Query.Data

  public data class PositionInfo(
    public val ticker: String,
    public val shares: Double,
    public val avgEntry: Double,
  )

  public companion object {
    /**
     * The selection returns one object, not a list, so Data.positionInfo holds exactly one
     * position per request.
     */
    public const val OPERATION_DOCUMENT: String =
        "query positionInfo(${'$'}input: PositionInfoInput!) { positionInfo(input: ${'$'}input) { ticker shares avgEntry } }"

    public const val OPERATION_ID: String = "2ff6bc8abf6082232a6b434d3385956c3cdcb9a439465e8c35f86366fbc5d7ba"

    public const val OPERATION_NAME: String = "positionInfo"
  }
}
