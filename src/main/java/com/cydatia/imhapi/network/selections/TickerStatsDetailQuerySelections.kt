/*
 * Describes, as Apollo compiled selections, the response shape of a query that reads the
 * tickerStatsDetail field. The private list holds the six leaf fields, and root nests them under
 * that single top-level field. The root field takes one argument, input, which is bound to the
 * operation variable of the same name.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.TickerStatsDetail

public object TickerStatsDetailQuerySelections {
    /**
     * All six fields use plain CompiledFloatType without notNull, so each may come back null, and
     * volume is a float here rather than an integer.
     */
    private val tickerStatsDetail = listOf(
        CompiledField.Builder(
            name = "open",
            type = CompiledFloatType
        ).build(),
        CompiledField.Builder(
            name = "high",
            type = CompiledFloatType
        ).build(),
        CompiledField.Builder(
            name = "low",
            type = CompiledFloatType
        ).build(),
        CompiledField.Builder(
            name = "wk52High",
            type = CompiledFloatType
        ).build(),
        CompiledField.Builder(
            name = "wk52Low",
            type = CompiledFloatType
        ).build(),
        CompiledField.Builder(
            name = "volume",
            type = CompiledFloatType
        ).build()
    )

    public val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tickerStatsDetail",
            type = TickerStatsDetail.type.notNull()
        ).arguments(listOf(
            CompiledArgument("input", CompiledVariable("input"))
        )).selections(tickerStatsDetail).build()
    )
}
