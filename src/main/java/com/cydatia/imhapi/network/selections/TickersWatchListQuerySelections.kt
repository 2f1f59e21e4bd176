/*
 * Describes the response shape of the tickersWatchList query. Root selects tickersWatchList with
 * the input variable as its argument, that field selects a tickers list, and each list element
 * selects just its ticker string.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.TickerWatchList
import com.cydatia.imhapi.network.type.WatchList

public object TickersWatchListQuerySelections {
    private val tickers = listOf(
        CompiledField.Builder(
            name = "ticker",
            type = CompiledStringType.notNull()
        ).build()
    )

    /**
     * The type is wrapped notNull, list, notNull from the inside out, so neither the list nor any
     * element may be null. Each element's ticker is also non-null.
     */
    private val tickersWatchList = listOf(
        CompiledField.Builder(
            name = "tickers",
            type = TickerWatchList.type.notNull().list().notNull()
        ).selections(tickers).build()
    )

    public val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tickersWatchList",
            type = WatchList.type.notNull()
        ).arguments(listOf(
            CompiledArgument("input", CompiledVariable("input"))
        )).selections(tickersWatchList).build()
    )
}
