/*
 * Maps the investor documents query result to UI models, one per returned document.
 */
package com.cydatia.imhapi.domain.investordocuments.mapper

import com.cydatia.imhapi.domain.investordocuments.model.InvestorDocumentsUiModel
import com.cydatia.imhapi.network.InvestorDocumentsQuery

internal fun InvestorDocumentsQuery.InvestorDocuments.toUiModel(): List<InvestorDocumentsUiModel> =
    documents?.map {
        InvestorDocumentsUiModel(
            documentUrl = it.documentUrl,
            documentDate = it.documentDate
        )
    } ?: emptyList()
