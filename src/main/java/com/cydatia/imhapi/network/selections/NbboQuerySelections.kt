/*
 * Describes the nbbo query's fields. The root field takes one argument, input, read from the
 * operation variable of the same name. It returns a non-null TickerNBBO with four non-null fields.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.TickerNBBO

public object NbboQuerySelections {
  /**
   * lastPrice and lastTrade are floats, while bid and ask are strings, so the two quote sides
   * arrive as text rather than numbers.
   */
  private val nbbo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastPrice",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastTrade",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bid",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ask",
      type = CompiledStringType.notNull()
    ).build(),
  )

  /**
   * The single CompiledArgument ties the field's argument named input to the variable named input;
   * both names must match the operation.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nbbo",
      type =
          TickerNBBO.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "input",
        value =
            CompiledVariable("input")
      )
    )).selections(nbbo).build(),
  )
}
