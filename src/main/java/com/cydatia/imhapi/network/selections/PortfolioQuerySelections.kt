/*
 * Describes the argument-free portfolio query's fields: a non-null Portfolio from which four
 * non-null floats are read, namely portfolioPreviousClose, cash, buyingPower and cashOnHold.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.Portfolio

public object PortfolioQuerySelections {
  /**
   * Every field here is declared as a non-null float, none of them optional.
   */
  private val portfolio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioPreviousClose",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cash",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buyingPower",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cashOnHold",
      type = CompiledFloatType.notNull()
    ).build(),
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolio",
      type =
          Portfolio.type.notNull()
    ).selections(portfolio).build(),
  )
}
