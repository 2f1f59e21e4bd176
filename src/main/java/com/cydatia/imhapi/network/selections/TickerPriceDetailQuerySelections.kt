/*
 * Describes, in Apollo's compiled form, the result of the tickerPriceDetail query as two nested
 * levels: root's non-null TickerPriceDetail field, called with the operation's input variable,
 * contains a non-null tickerPrice object, which selects ten price fields. The lists are declared
 * innermost first, because root embeds tickerPriceDetail, which embeds tickerPrice, and object
 * properties initialize in declaration order.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.TickerPrice
import com.cydatia.imhapi.network.type.TickerPriceDetail

object TickerPriceDetailQuerySelections {
  /**
   * Only price, priceChange and pricePercentage are non-null; the after-hours and pre-hours
   * triples and status may be null.
   */
  private val tickerPrice: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "price",
          CompiledFloatType.notNull()
      ).build(),
      CompiledField.Builder(
          "priceChange",
          CompiledFloatType.notNull()
      ).build(),
      CompiledField.Builder(
          "pricePercentage",
          CompiledFloatType.notNull()
      ).build(),
      CompiledField.Builder(
          "afterHoursPrice",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "afterHoursChange",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "afterHoursPercentage",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "preHoursPrice",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "preHoursChange",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "preHoursPercentage",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "status",
          CompiledStringType
      ).build()
  )

  /**
   * This level takes no arguments; only the root field receives input.
   */
  private val tickerPriceDetail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "tickerPrice",
          TickerPrice.type.notNull()
      )
      .selections(tickerPrice)
      .build()
  )

  /**
   * Binds input the same way as the other selections in this package.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "tickerPriceDetail",
          TickerPriceDetail.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(tickerPriceDetail)
      .build()
  )
}
