/*
 * Describes the fields of a query whose argument-free root field, marketStatus, returns a non-null
 * MarketStatus carrying two non-null strings.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.MarketStatus

public object MarketStatusQuerySelections {
  /**
   * stockStatus and cryptoStatus are declared as plain strings rather than an enum type.
   */
  private val marketStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stockStatus",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cryptoStatus",
      type = CompiledStringType.notNull()
    ).build(),
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketStatus",
      type =
          MarketStatus.type.notNull()
    ).selections(marketStatus).build(),
  )
}
