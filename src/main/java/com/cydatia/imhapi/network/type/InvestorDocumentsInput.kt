/*
 * Holds the document type that InvestorDocumentsInput_InputAdapter writes as its only key.
 */
package com.cydatia.imhapi.network.type

data class InvestorDocumentsInput(
    val type: String
)
