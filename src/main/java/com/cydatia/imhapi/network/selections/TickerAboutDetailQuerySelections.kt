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
 * Selection tree for the tickerAboutDetail query.
 */
object TickerAboutDetailQuerySelections {
  /**
   * Only isFractionalAvailable and isCrypto are non-null; every other descriptive field may be
   * absent and must be handled as null.
   */
  private val tickerAboutDetail: List<CompiledSelection> = listOf(
      CompiledField.builder(
          "ceo",
          CompiledStringType
      ).build(),
      CompiledField.builder(
          "industry",
          CompiledStringType
      ).build(),
      CompiledField.builder(
          "sector",
          CompiledStringType
      ).build(),
      CompiledField.builder(
          "employees",
          CompiledFloatType
      ).build(),
      CompiledField.builder(
          "web",
          CompiledStringType
      ).build(),
      CompiledField.builder(
          "description",
          CompiledStringType
      ).build(),
      CompiledField.builder(
          "isFractionalAvailable",
          CompiledBooleanType.notNull()
      ).build(),
      CompiledField.builder(
          "isCrypto",
          CompiledBooleanType.notNull()
      ).build(),
      CompiledField.builder(
          "name",
          CompiledStringType
      ).build(),
      CompiledField.builder(
          "availableActions",
          CompiledStringType
      ).build()
  )

  /**
   * The detail object is non-null even though most of its fields are optional.
   */
  val root: List<CompiledSelection> = listOf(
      CompiledField.builder(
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
