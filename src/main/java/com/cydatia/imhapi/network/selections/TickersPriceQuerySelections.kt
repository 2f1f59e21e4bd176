/*
 * Describes the response shape of the tickersPrice query in three nested levels. Root holds the
 * top-level tickersPrice field, whose selections are the private tickersPrice list, which in turn
 * nests tickersPrice1 for each list element. The outer object and the inner field share the name
 * tickersPrice.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.TickerPrice
import com.cydatia.imhapi.network.type.TickersPrice

public object TickersPriceQuerySelections {
    /**
     * Only ticker is nullable; price, priceChange and pricePercentage are wrapped in notNull.
     */
    private val tickersPrice1 = listOf(
        CompiledField.Builder(
            name = "ticker",
            type = CompiledStringType
        ).build(),
        CompiledField.Builder(
            name = "price",
            type = CompiledFloatType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "priceChange",
            type = CompiledFloatType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "pricePercentage",
            type = CompiledFloatType.notNull()
        ).build()
    )

    /**
     * The type chain reads from the inside out: notNull on TickerPrice, then list, then notNull
     * again. This gives a non-null list whose elements are also non-null.
     */
    private val tickersPrice = listOf(
        CompiledField.Builder(
            name = "tickersPrice",
            type = TickerPrice.type.notNull().list().notNull()
        ).selections(tickersPrice1).build()
    )

    public val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tickersPrice",
            type = TickersPrice.type.notNull()
        ).arguments(listOf(
            CompiledArgument("input", CompiledVariable("input"))
        )).selections(tickersPrice).build()
    )
}
