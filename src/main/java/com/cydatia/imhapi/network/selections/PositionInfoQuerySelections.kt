/*
 * Describes the positionInfo query's fields. It passes the variable input as its argument and
 * returns one non-null Position whose ticker, shares and avgEntry are all non-null.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.Position

public object PositionInfoQuerySelections {
  /**
   * The field set matches positions1 in the positions query, but here shares precedes avgEntry, so
   * the field order differs while the fields are the same.
   */
  private val positionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticker",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shares",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avgEntry",
      type = CompiledFloatType.notNull()
    ).build(),
  )

  /**
   * Unlike the positions query, the result is a single Position rather than a list, selected by
   * the input argument.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionInfo",
      type =
          Position.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "input",
        value =
            CompiledVariable("input")
      )
    )).selections(positionInfo).build(),
  )
}
