/*
 * Models a GraphQL query with no variables that fetches a list of positions, each with ticker,
 * avgEntry and shares. The runtime reads the request text, name and id from the companion
 * constants and parses the reply into Data through the generated response adapter. The reply nests
 * twice: Data.positions is an object whose own positions field holds the list, matching the
 * doubled positions in OPERATION_DOCUMENT.
 */
package com.cydatia.imhapi.network

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.cydatia.imhapi.network.adapter.PositionsQuery_ResponseAdapter
import com.cydatia.imhapi.network.selections.PositionsQuerySelections

/**
 * Has no constructor properties, so every instance sends the same request.
 */
class PositionsQuery : Query<PositionsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = PositionsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType("Query")).selections(PositionsQuerySelections.root).build()

  public data class Data(
    public val positions: Positions,
  ) : Query.Data

  public data class Positions(
    public val positions: List<Position>,
  )

  public data class Position(
    public val ticker: String,
    public val avgEntry: Double,
    public val shares: Double,
  )

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "query positions { positions { positions { ticker avgEntry shares } } }"

    public const val OPERATION_ID: String = "d99ca744f598d28a22e112b29d3c23983d108ec8fae60c4ff79382da63f6da7f"

    public const val OPERATION_NAME: String = "positions"
  }
}
