/*
 * Holds the Apollo compiled selection tree for the addTickerWatchList mutation; root is the entry
 * point and nests the private list beneath it, so the mutation reads only a non-null statusCode
 * string from the non-null SuccessResponse.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.cydatia.imhapi.network.type.SuccessResponse

object AddTickerWatchListMutationSelections {
    private val addTickerWatchList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "statusCode",
            type = CompiledNotNullType(CompiledStringType)
        ).build()
    )

    /**
     * The input argument is bound to the operation variable named input rather than a literal
     * value, so the caller supplies it when running the mutation.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addTickerWatchList",
            type = CompiledNotNullType(SuccessResponse.type)
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "input",
                    value = CompiledVariable("input")
                )
            )
        ).selections(
            addTickerWatchList
        ).build()
    )
}
