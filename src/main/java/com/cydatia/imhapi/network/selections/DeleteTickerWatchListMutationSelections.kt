/*
 * Mirrors the add-to-watch-list selections for the deleteTickerWatchList mutation: root passes the
 * input variable through and reads only a non-null statusCode string from the non-null
 * SuccessResponse.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.cydatia.imhapi.network.type.SuccessResponse

object DeleteTickerWatchListMutationSelections {
    private val deleteTickerWatchList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "statusCode",
            type = CompiledNotNullType(CompiledStringType)
        ).build()
    )

    /**
     * deleteTickerWatchList sits above root because object properties initialize top to bottom;
     * declared later, it would still be null when root is built.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteTickerWatchList",
            type = CompiledNotNullType(SuccessResponse.type)
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "input",
                    value = CompiledVariable("input")
                )
            )
        ).selections(
            deleteTickerWatchList
        ).build()
    )
}
