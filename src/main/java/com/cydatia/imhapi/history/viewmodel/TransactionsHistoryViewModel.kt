/*
 * Holds the state of the transactions history screen as a StateFlow. Each filter selection logs an
 * analytics event, cancels any earlier load, sets Loading, then calls the use case and collects
 * its flow three times: once for success, once for failure and once for unauthorized results.
 * Success writes the list and sets emptyStateVisible, failure writes Error, and unauthorized
 * navigates to the login screen. The companion factory builds the view model from an Application.
 */
package com.cydatia.imhapi.history.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.history.HistoryTransactionsUseCase
import com.cydatia.imhapi.domain.viewstate.collectAsFailureErrorModel
import com.cydatia.imhapi.domain.viewstate.collectAsSuccess
import com.cydatia.imhapi.domain.viewstate.collectAsUnAuthorized
import com.cydatia.imhapi.history.enum_.HistoryTransactionsFilter
import com.cydatia.imhapi.history.uistate.TransactionsHistoryUiState
import com.cydatia.imhapi.historydata.datasource.HistoryTransactionsDataSource

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The TransactionsHistoryViewModel class for the transactions history screen
 *
 * @constructor
 * Create instance of TransactionsHistoryViewModel
 *
 * @param historyTransactionsUseCase [HistoryTransactionsUseCase]
 * @property analyticsManager [AnalyticsManager] for analytics tracking
 */
class TransactionsHistoryViewModel(
    private val historyTransactionsUseCase: HistoryTransactionsUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Starts as Empty, whose isLoading defaults to true, so the screen reads as loading before the
     * first filter is requested.
     */
    private val _transactionInternalState: MutableStateFlow<TransactionsHistoryUiState> =
        MutableStateFlow(TransactionsHistoryUiState.Empty)

    /**
     * Transactions history ui state
     */
    val transactionsHistoryUiState = _transactionInternalState.asStateFlow()

    /**
     * Keeps the running load so a new filter can cancel it; without this, an older, slower request
     * could overwrite the state of a newer one.
     */
    private var transactionsJob: Job? = null

    fun getTransactionsHistory(transactionsFilter: HistoryTransactionsFilter){
        // The event is sent before the cancel, so every selection is logged, even one that a later
        // call supersedes.
        analyticsManager.send("HISTORY_FILTER_SELECTED", hashMapOf("FILTER" to transactionsFilter.filterValue))
        transactionsJob?.cancel()
        transactionsJob = viewModelScope.launch {
            _transactionInternalState.value = TransactionsHistoryUiState.Loading
            val transactionsFlow = historyTransactionsUseCase(transactionsFilter.filterValue)
            // The same flow is collected once per result kind
            transactionsFlow.collectAsSuccess { transactionsHistory ->
                _transactionInternalState.value = TransactionsHistoryUiState(
                    isLoading = false,
                    isError = false,
                    transactions = transactionsHistory,
                    emptyStateVisible = transactionsHistory.isEmpty()
                )
            }
            transactionsFlow.collectAsFailureErrorModel {
                _transactionInternalState.value = TransactionsHistoryUiState.Error
            }
            transactionsFlow.collectAsUnAuthorized {
                // The unauthorized case changes no ui state, so the screen keeps whatever state
                // was last written, such as Loading, while the navigator effect opens LoginScreen.
                appNavigator.setNavigatorEffect {
                    NavigatorParams(Screens.LoginScreen)
                }
            }
        }
    }

    companion object{
        /**
         * Each create call builds a new data source, use case and analytics lookup from the given
         * Application.
         */
        fun provideFactoryHistoryTransactionsViewModel(context:Application): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The requested modelClass is never checked, and the TransactionsHistoryViewModel
                 * is cast to T, which needs this suppression.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TransactionsHistoryViewModel(
                        historyTransactionsUseCase = HistoryTransactionsUseCase(HistoryTransactionsDataSource(context = context)),
                        analyticsManager = AnalyticsManager.getInstance(context)
                    ) as T
                }
            }
        }
    }

}
