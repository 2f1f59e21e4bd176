/*
 * Holds the compiled selection tree for the investorDocuments query: root binds the input
 * variable, the non-null InvestorDocuments result selects a documents list, and each document
 * selects its URL and date.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.cydatia.imhapi.network.type.InvestorDocument
import com.cydatia.imhapi.network.type.InvestorDocuments

object InvestorDocumentsQuerySelections {
    /**
     * Both fields are nullable, so a document may come back without a URL or a date; documentDate
     * is a float, not a string.
     */
    private val documents: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "documentUrl",
            type = CompiledStringType
        ).build(),
        CompiledField.Builder(
            name = "documentDate",
            type = CompiledFloatType
        ).build()
    )
    /**
     * documents itself is nullable while its items are non-null: the list may be null, but any
     * list that arrives holds no null entries.
     */
    private val investorDocuments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "documents",
            type = CompiledListType(CompiledNotNullType(InvestorDocument.type))
        ).selections(
            documents
        ).build()
    )
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "investorDocuments",
            type = CompiledNotNullType(InvestorDocuments.type)
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "input",
                    value = CompiledVariable("input")
                )
            )
        ).selections(
            investorDocuments
        ).build()
    )
}
