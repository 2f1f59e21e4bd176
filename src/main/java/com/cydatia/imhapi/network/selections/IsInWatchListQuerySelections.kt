/*
 * Holds the compiled selection tree for the isInWatchList query, which binds the input variable
 * and reads one non-null boolean from the non-null IsInWatchList result.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.cydatia.imhapi.network.type.IsInWatchList

object IsInWatchListQuerySelections {
    /**
     * The inner field repeats the root's name isInWatchList, so the response nests a boolean under
     * an object with the same key.
     */
    private val isInWatchList: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isInWatchList",
            type = CompiledNotNullType(CompiledBooleanType)
        ).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isInWatchList",
            type = CompiledNotNullType(IsInWatchList.type)
        ).arguments(
            listOf(
                CompiledArgument(name = "input",
                    value = CompiledVariable("input")
                )
            )
        ).selections(
            isInWatchList
        ).build()
    )

}
