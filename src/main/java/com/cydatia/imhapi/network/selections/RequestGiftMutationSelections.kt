/*
 * Describes, in Apollo's compiled form, the Gift object returned by the requestGift mutation: root
 * binds the operation's input variable to the field's input argument and nests the six fields
 * listed in requestGift. Only the top-level Gift is non-null; every nested field is nullable.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.Gift

object RequestGiftMutationSelections {
  /**
   * createdAt, shares and notional use the GraphQL Float scalar, while name, ticker and state are
   * strings; none carries notNull, so each may come back as null.
   */
  private val requestGift: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "name",
          CompiledStringType
      ).build(),
      CompiledField.Builder(
          "createdAt",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "ticker",
          CompiledStringType
      ).build(),
      CompiledField.Builder(
          "shares",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "notional",
          CompiledFloatType
      ).build(),
      CompiledField.Builder(
          "state",
          CompiledStringType
      ).build()
  )

  val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "requestGift",
          Gift.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument(
          name = "input",
          value = CompiledVariable("input")
      )
      ))
      .selections(requestGift)
      .build()
  )
}
