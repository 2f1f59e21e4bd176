/*
 * Describes, in Apollo's compiled form, the result of the tickerPriceTimeline query: root's
 * non-null Bars field, called with the operation's input variable, holds a non-null list of
 * non-null Bar objects, each selecting the two fields in bars. The nested lists sit above root
 * because object properties initialize in declaration order.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.Bar
import com.cydatia.imhapi.network.type.Bars

object TickerPriceTimelineQuerySelections {
  /**
   * c and t are both non-null GraphQL Floats.
   */
  private val bars: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "c",
          CompiledFloatType.notNull()
      ).build(),
      CompiledField.Builder(
          "t",
          CompiledFloatType.notNull()
      ).build()
  )

  private val tickerPriceTimeline: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "bars",
          Bar.type.notNull().list().notNull()
      )
      .selections(bars)
      .build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "tickerPriceTimeline",
          Bars.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(tickerPriceTimeline)
      .build()
  )
}
