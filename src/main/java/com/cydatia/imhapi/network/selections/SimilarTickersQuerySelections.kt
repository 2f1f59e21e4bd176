/*
 * Describes, in Apollo's compiled form, the result of the similarTickers query: root's field
 * returns a non-null Tickers object holding a non-null list of non-null Ticker objects, and each
 * Ticker selects only its ticker string. It uses the same Tickers and Ticker types as the search
 * query but selects fewer fields.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.Ticker
import com.cydatia.imhapi.network.type.Tickers

object SimilarTickersQuerySelections {
  /**
   * Unlike the search query's selection, name is not requested here.
   */
  private val tickers: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "ticker",
          CompiledStringType.notNull()
      ).build()
  )

  private val similarTickers: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "tickers",
          Ticker.type.notNull().list().notNull()
      )
      .selections(tickers)
      .build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "similarTickers",
          Tickers.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(similarTickers)
      .build()
  )
}
