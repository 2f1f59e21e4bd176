/*
 * Describes, in Apollo's compiled form, the TickerAboutDetail object returned by the
 * tickerAboutDetail query: root passes the operation's input variable as the field's input
 * argument and nests the ten fields in tickerAboutDetail. Of these, only isFractionalAvailable and
 * isCrypto are non-null; the rest may be null.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.TickerAboutDetail

/**
 * Holds only read-only lists, built once when the object is first accessed.
 */
object TickerAboutDetailQuerySelections {
  /**
   * employees is a GraphQL Float rather than an integer, and availableActions is a single nullable
   * string, not a list.
   */
  private val tickerAboutDetail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "ceo",
          CompiledStringType
      ).build(),
      CompiledField.Builder(
          "industry",
          CompiledStringType
      ).build(),
      CompiledField.Builder(
          "sector",
          CompiledStringType
      ).build(),
      CompiledField.Builder(
          "employees",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "web",
          CompiledStringType
      ).build(),
      CompiledField.Builder(
          "description",
          CompiledStringType
      ).build(),
      CompiledField.Builder(
          "isFractionalAvailable",
          CompiledBooleanType.notNull()
      ).build(),
      CompiledField.Builder(
          "isCrypto",
          CompiledBooleanType.notNull()
      ).build(),
      CompiledField.Builder(
          "name",
          CompiledStringType
      ).build(),
      CompiledField.Builder(
          "availableActions",
          CompiledStringType
      ).build()
  )

  /**
   * root is what callers read; the private list above supplies its selection set.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "tickerAboutDetail",
          TickerAboutDetail.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(tickerAboutDetail)
      .build()
  )
}
