/*
 * Describes, in Apollo's compiled form, the result of the search query, nested three levels deep:
 * root's search field returns a non-null Tickers object, which holds a non-null list of non-null
 * Ticker objects. The lists are built innermost first so each outer level can embed the one below
 * it.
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

object SearchQuerySelections {
  /**
   * Each Ticker must carry a ticker string, while name is nullable and may be absent.
   */
  private val tickers: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "ticker",
          CompiledStringType.notNull()
      ).build(),
      CompiledField.Builder(
          "name",
          CompiledStringType
      ).build()
  )

  private val search: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "tickers",
          Ticker.type.notNull().list().notNull()
      )
      .selections(tickers)
      .build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "search",
          Tickers.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(search)
      .build()
  )
}
