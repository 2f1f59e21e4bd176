/*
 * Turns a string into an InvestorDocumentsInput for the documents query.
 */
package com.cydatia.imhapi.reportsdata.mapper

import com.cydatia.imhapi.network.type.InvestorDocumentsInput

internal fun String.toQueryInvestorDocuments() : InvestorDocumentsInput {
    return InvestorDocumentsInput(this)
}
