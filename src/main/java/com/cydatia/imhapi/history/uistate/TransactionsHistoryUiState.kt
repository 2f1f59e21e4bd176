package com.cydatia.imhapi.history.uistate

import com.cydatia.imhapi.domain.history.model.HistoryTransactionsType

/**
 * A ui model class represent TransactionsHistoryUiState
 *
 * @property isLoading [Boolean] if the view data loading.
 * @property isError [Boolean] if the fetching data failed.
 * @property transactions [List]<[HistoryTransactionsType]> the transactions history data.
 * @property emptyStateVisible [Boolean] show empty state if the list empty.
 */
data class TransactionsHistoryUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val transactions: List<HistoryTransactionsType?> = emptyList(),
    val emptyStateVisible: Boolean = false
){
    companion object{
        /**
         * Empty still has isLoading true, since that is the default, so a screen in this state
         * shows loading before any fetch starts.
         */
        val Empty = TransactionsHistoryUiState()
        @get:JvmName("empty") val empty get() = Empty
        val Loading = TransactionsHistoryUiState(isLoading = true)
        /**
         * Error sets isLoading false and keeps an empty transactions list, so the
         * loading flag is cleared here.
         */
        val Error = TransactionsHistoryUiState(isLoading = false, isError = true)
    }
}
