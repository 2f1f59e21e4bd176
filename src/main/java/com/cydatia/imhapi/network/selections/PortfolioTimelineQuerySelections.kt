/*
 * Describes the portfolioTimeline query's fields, three levels deep. The root field passes the
 * variable input as its argument and returns a non-null PortfolioBars. Its portfolioBars field
 * lists PortfolioBar entries, each read for two floats, c and t. The lists are declared leaf
 * first, so each is initialized before the list that wraps it.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.PortfolioBar
import com.cydatia.imhapi.network.type.PortfolioBars

public object PortfolioTimelineQuerySelections {
  /**
   * Both c and t are non-null floats.
   */
  private val portfolioBars: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "c",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "t",
      type = CompiledFloatType.notNull()
    ).build(),
  )

  /**
   * notNull().list().notNull() makes the bars a non-null list of non-null entries; an empty list
   * still fits.
   */
  private val portfolioTimeline: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioBars",
      type =
          PortfolioBar.type.notNull().list().notNull()
    ).selections(portfolioBars).build(),
  )

  /**
   * The only argument, input, is read from the variable of that name.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "portfolioTimeline",
      type =
          PortfolioBars.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "input",
        value =
            CompiledVariable("input")
      )
    )).selections(portfolioTimeline).build(),
  )
}
