/*
 * Declares how callers fetch investor documents: a suspend call takes the query input and returns
 * a Flow whose results carry either the documents or an error.
 */
package com.cydatia.imhapi.reportsdata.repository

import com.cydatia.imhapi.network.InvestorDocumentsQuery
import com.cydatia.imhapi.network.type.InvestorDocumentsInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow

interface InvestorDocumentsRepository {

    suspend fun investorDocuments(investorDocumentsInput: InvestorDocumentsInput): Flow<ResultType<InvestorDocumentsQuery.InvestorDocuments, ErrorType>>

}
