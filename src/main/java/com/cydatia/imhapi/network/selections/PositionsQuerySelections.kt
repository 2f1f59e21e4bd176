/*
 * Describes the argument-free positions query's fields. The root field positions returns a
 * non-null Positions object. That object's own field, also named positions, lists Position
 * entries, each read for ticker, avgEntry and shares.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.Position
import com.cydatia.imhapi.network.type.Positions

public object PositionsQuerySelections {
  /**
   * positions1 holds the per-Position leaf fields. Two Kotlin properties cannot share a name, so
   * it is kept apart from the list below, which selects a field also called positions.
   */
  private val positions1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticker",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avgEntry",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shares",
      type = CompiledFloatType.notNull()
    ).build(),
  )

  /**
   * The inner positions field is a non-null list of non-null Position entries; an empty list still
   * fits.
   */
  private val positions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positions",
      type =
          Position.type.notNull().list().notNull()
    ).selections(positions1).build(),
  )

  /**
   * The outer field with the same name wraps that list in a non-null Positions object.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positions",
      type =
          Positions.type.notNull()
    ).selections(positions).build(),
  )
}
