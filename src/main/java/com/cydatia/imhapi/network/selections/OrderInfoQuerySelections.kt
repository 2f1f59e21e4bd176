/*
 * Describes the orderInfo query's fields. The root field binds its input argument to the variable
 * input and returns a non-null Order, from which the sixteen scalar fields listed in orderInfo are
 * read. Properties initialize in declaration order, so orderInfo must stay above root.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.Order

public object OrderInfoQuerySelections {
  /**
   * Only limitPrice, stopPrice, avgPrice, quantityShares and notional are nullable; the other
   * eleven fields are non-null. createdAt and updatedAt are floats, whereas marketTime is a
   * string. The entry named type is an ordinary field name and is distinct from the builder's type
   * parameter, which carries its GraphQL type.
   */
  private val orderInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderId",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "limitPrice",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "stopPrice",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantityType",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "marketTime",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ticker",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tradingType",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avgPrice",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "quantityShares",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "notional",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledFloatType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = CompiledFloatType.notNull()
    ).build(),
  )

  /**
   * The result is a single non-null Order; the argument value is resolved from the operation's
   * variables, not fixed here.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderInfo",
      type =
          Order.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "input",
        value =
            CompiledVariable("input")
      )
    )).selections(orderInfo).build(),
  )
}
