package com.cydatia.imhapi.domain.history

import com.cydatia.imhapi.domain.history.mapper.toHistoryTransactionUiOrderModel
import com.cydatia.imhapi.domain.history.mapper.toHistoryTransactionsInput
import com.cydatia.imhapi.domain.history.mapper.toHistoryTransactionsUiCashMovementModel
import com.cydatia.imhapi.domain.history.model.HistoryTransactionsType
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.historydata.repository.HistoryTransactionsRepository
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HistoryTransactionsUseCase(
    private val historyRepository: HistoryTransactionsRepository
) : FlowUseCase<String, List<HistoryTransactionsType>>() {
    override suspend fun execute(parameters: String): Flow<UIState<List<HistoryTransactionsType>>> {
        return historyRepository
            .historyTransactions(parameters.toHistoryTransactionsInput())
            .map {
                when (it) {
                    is ResultType.Success -> {
                        // The parameter picks which optional field of each history item is mapped.
                        // Any value other than "ORDERS" or "CASH_MOVEMENTS" falls through to the
                        // dividend field. Items missing that field are skipped, so the list may be
                        // shorter than the input.
                        val resultList = when (parameters) {
                            "ORDERS" -> it.value.mapNotNull { history ->
                                history.order?.toHistoryTransactionUiOrderModel()
                            }
                            "CASH_MOVEMENTS" -> it.value.mapNotNull { history ->
                                history.cashMovement?.toHistoryTransactionsUiCashMovementModel()
                            }
                            else -> it.value.mapNotNull { history ->
                                history.dividend?.toHistoryTransactionUiOrderModel()
                            }
                        }
                        // The cast is unchecked; the mapping above has already dropped items
                        // without the requested field.
                        @Suppress("UNCHECKED_CAST")
                        UIState.Success(data = resultList as List<HistoryTransactionsType>)
                    }
                    is ResultType.Error -> {
                        // An auth HTTP failure is reported as UnAuthorized rather than a general
                        // Failure. Every other ErrorType is passed through as the failure payload.
                        if (it.value is ErrorType.NetworkAuthHttpException)
                            UIState.UnAuthorized
                        else
                            UIState.Failure(it.value)
                    }
                    else -> UIState.UnExpectedError
                }
            }
    }
}
