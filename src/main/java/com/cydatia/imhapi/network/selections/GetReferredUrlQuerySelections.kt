/*
 * Holds the compiled selection tree for the getReferredUrl query, which reads a single non-null
 * url string from a non-null ReferralUrl.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.cydatia.imhapi.network.type.ReferralUrl

object GetReferredUrlQuerySelections {
    private val getReferredUrl: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = CompiledNotNullType(CompiledStringType)
        ).build()
    )
    /**
     * Unlike the other selection trees in these files, this root field takes no arguments, so the
     * query needs no variables.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getReferredUrl",
            type = CompiledNotNullType(ReferralUrl.type)
        ).selections(
            getReferredUrl
        ).build()
    )
}
