/*
 * Holds one document's URL and date for display, both nullable.
 */
package com.cydatia.imhapi.domain.investordocuments.model

data class InvestorDocumentsUiModel (
    val documentUrl: String? = null,
    val documentDate: Double? = null
)
