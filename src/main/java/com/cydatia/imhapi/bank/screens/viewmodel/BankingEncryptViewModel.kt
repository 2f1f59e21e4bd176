/*
 * Drives a banking web-view screen. bankingUrl runs the URL use case in viewModelScope and turns
 * each result into a BankingWebUrlUiState, which it writes to a StateFlow the screen observes.
 * That state starts as loading, then shows either a URL or an error. trackEventErrorLoadWebView
 * reports a URL the web view could not load. The companion factory wires the use case to the
 * Retrofit data source and to local database access.
 */
package com.cydatia.imhapi.bank.screens.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cydatia.imhapi.bank.screens.uistate.BankingWebUrlUiState
import com.cydatia.imhapi.bankdata.repository.banking.BankingEncryptRepositoryImpl
import com.cydatia.imhapi.bankdata.source.banking.BankingEncryptDataSource
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.bank.banking.BankingGetUrlUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BankingEncryptViewModel(
    private val bankingGetUrlUseCase: BankingGetUrlUseCase,
    private val analyticsManager: AnalyticsManager
) :
    BaseViewModel() {

    /**
     * Starts from Empty, with isLoading true and a null URL, so the screen shows loading until
     * bankingUrl emits.
     */
    private val _bankingUrlInternalState = MutableStateFlow(BankingWebUrlUiState.Empty)
    private val _bankingUrlState: StateFlow<BankingWebUrlUiState> =
        _bankingUrlInternalState.asStateFlow()
    /**
     * Callers get only the read-only StateFlow, so only this class writes state.
     */
    val bankingUrlState get() = _bankingUrlState

    /**
     * Each call launches a new coroutine, and the latest emission wins; success sets the URL and
     * clears both flags.
     */
    fun bankingUrl() {
        viewModelScope.launch {
            // The same flow is collected twice: once for success, then for failure.
            val result = bankingGetUrlUseCase.run(Unit)
            result.collect { item ->
                item.doOnSuccess { resultData ->
                    _bankingUrlInternalState.value =
                        BankingWebUrlUiState(isLoading = false, isError = false, webUrl = resultData)
                }
            }
            // A failure clears the URL and sets isError; the error payload is not kept in state.
            result.collect { item ->
                item.doOnFailuresErrorModel { errorMessage ->
                    _bankingUrlInternalState.value =
                        BankingWebUrlUiState(isLoading = false, isError = true, webUrl = null)
                }
            }
        }
    }

    /**
     * Sends the failing URL under a fixed event name so bad web URLs can be tracked.
     */
    fun trackEventErrorLoadWebView(url: String) {
        analyticsManager.send(
            "INVALID_INTERNAL_WEB_URL",
            hashMapOf("BAKING_URL" to url)
        )
    }

    companion object {
        /**
         * Builds the ViewModel by hand because it needs constructor arguments the default factory
         * cannot supply.
         */
        fun provideFactoryBankingEncryptViewModel(context: Application): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Always returns a BankingEncryptViewModel whatever modelClass is asked for,
                    // so callers must request this class.
                    return BankingEncryptViewModel(
                        BankingGetUrlUseCase(
                            BankingEncryptRepositoryImpl(
                                bankingEncryptDataSource = BankingEncryptDataSource.bankingEncryptDataSourceRetrofitInstance
                            ),
                            LocalDatabaseAccess(context)
                        ),
                        AnalyticsManager.getInstance(context)
                    ) as T
                }
            }
    }
}
