/*
 * Contract for fetching the transaction history that matches a HistoryInput filter, delivered as a
 * flow of ResultType holding either the list or an ErrorType.
 */
package com.cydatia.imhapi.historydata.repository

import com.cydatia.imhapi.network.HistoryQuery
import com.cydatia.imhapi.network.type.HistoryInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow

interface HistoryTransactionsRepository {
    suspend fun historyTransactions(filter: HistoryInput): Flow<ResultType<List<HistoryQuery.History>, ErrorType>>
}
