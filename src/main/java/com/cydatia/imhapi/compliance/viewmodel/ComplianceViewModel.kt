/*
 * Turns an email and a country into a compliance web URL and mirrors the use case's results into a
 * StateFlow. complianceEncrypt collects every state the use case emits and replaces the UI state
 * only on success or failure. Until then, the state stays at the loading default. The companion
 * factory builds the use case, repository, Retrofit data source and analytics manager.
 */
package com.cydatia.imhapi.compliance.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.compliance.uistate.EncryptComplianceUiState
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.bank.banking.ComplianceGetUrlUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.registerdata.repository.compliance.ComplianceEncryptRepositoryImpl
import com.cydatia.imhapi.registerdata.source.compliance.ComplianceEncryptDataSource
import com.cydatia.imhapi.registerdata.source.compliance.model.ComplianceEncryptDataRequest
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ComplianceViewModel(
    private val complianceGetUrlUseCase: ComplianceGetUrlUseCase,
    private val analyticsManager: AnalyticsManager
): BaseViewModel() {

    private val _complianceEncryptInternalState: MutableStateFlow<EncryptComplianceUiState> =
        MutableStateFlow(EncryptComplianceUiState.Empty)

    val complianceEncryptState: StateFlow<EncryptComplianceUiState> =
        _complianceEncryptInternalState.asStateFlow()

    /**
     * Each call launches its own collection and never cancels earlier ones, so overlapping calls
     * can overwrite each other's state.
     */
    fun complianceEncrypt(email: String, country: String) {
        viewModelScope.launch {
            // Country is passed first, then email, by position.
            val requestData = ComplianceEncryptDataRequest(country, email)
            complianceGetUrlUseCase.invoke(requestData).also { stateFlow ->
                stateFlow.collect { state ->
                    if (state is UIState.Success) {
                        // A null data value gives a success state with a null URL, and a
                        // non-String value throws a ClassCastException here.
                        val complianceWebUrl = state.data as String?
                        tracEvent(eventConstant = "REGISTER_END")
                        _complianceEncryptInternalState.value = EncryptComplianceUiState(
                            isLoading = false,
                            isError = false,
                            complianceWebUrl = complianceWebUrl
                        )
                    }
                    // A failure replaces the whole state, so it clears any URL set by an earlier
                    // success.
                    if (state is UIState.FailureErrorModel) {
                        _complianceEncryptInternalState.value = EncryptComplianceUiState(
                            isLoading = false,
                            isError = true,
                            complianceWebUrl = null
                        )
                    }
                }
            }
        }
    }
    /**
     * The optional map is passed to the analytics manager as given, and it is null when omitted.
     */
    private fun tracEvent(eventConstant: String, map: HashMap<String, String>? = null) {
        analyticsManager.send(eventConstant, map)
    }
    companion object {
        fun providerComplianceViewModelFactory(context: Application) : ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored and a ComplianceViewModel is always built, so a caller
                    // that asks for another class gets a ClassCastException at its own call site.
                    return ComplianceViewModel(
                        complianceGetUrlUseCase = ComplianceGetUrlUseCase(
                            complianceEncryptRepository = ComplianceEncryptRepositoryImpl(
                                complianceEncryptDataSource = ComplianceEncryptDataSource.complianceEncryptDataSourceRetrofitInstance
                            )
                        ),
                        analyticsManager = AnalyticsManager.getInstance(context)
                    ) as T
                }
            }
        }
    }
}
