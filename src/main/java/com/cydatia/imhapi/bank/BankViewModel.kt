/*
 * Publishes linked accounts, the entries that lead to operations and documents, a loading flag and
 * errors, each wrapped in SingleEvent inside LiveData. load runs on viewModelScope: it raises
 * loading and calls the use case with the application. A thrown exception becomes an error result,
 * then either the accounts or a bottom-sheet model is published, and loading is cleared.
 * getRecentTransfers builds its two entries synchronously from string resources.
 */
package com.cydatia.imhapi.bank

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.bank.recent.RecentTransferModel
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.bank.linkedaccount.LinkedAccountUseCase
import com.cydatia.imhapi.network.model.bank.linkedaccount.LinkedAccountItem
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.launch

/**
 * The bank screen: the linked bank accounts and the list that leads to operations and documents.
 */
class BankViewModel(
    application: Application,
    private val linkedAccountUseCase: LinkedAccountUseCase
) : AndroidViewModel(application) {

    /**
     * Each public property is a read-only LiveData view of a private mutable field, so only this
     * class posts values.
     */
    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> get() = _apiError
    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>> get() = _loading
    private val _recentTransfers = MutableLiveData<SingleEvent<List<RecentTransferModel>>>()
    val recentTransfers: LiveData<SingleEvent<List<RecentTransferModel>>> get() = _recentTransfers
    private val _linkedAccounts = MutableLiveData<SingleEvent<List<LinkedAccountItem>>>()
    val linkedAccounts: LiveData<SingleEvent<List<LinkedAccountItem>>> get() = _linkedAccounts

    /** Loads the linked accounts; a failure, the source's own included, shows as an API error. */
    fun load() {
        viewModelScope.launch {
            // Setting value directly is valid because viewModelScope runs on the main thread by
            // default.
            _loading.value = SingleEvent(true)
            // runCatching turns a thrown exception into the same ResultType.Error shape the use
            // case returns, so one branch shows both.
            val result = runCatching { linkedAccountUseCase.get(getApplication()) }
                .getOrElse { ResultType.Error(ErrorType.Exception(it)) }
            when (result) {
                is ResultType.Success -> _linkedAccounts.value = SingleEvent(result.value)
                is ResultType.Error -> {
                    val error = result.value
                    // A server error supplies its error model's message and an exception its
                    // throwable's message; any other ErrorType leaves the description null.
                    val message = if (error is ErrorType.Error) error.errorModel.message
                    else (error as? ErrorType.Exception)?.throwable?.message
                    // The button text is looked up by its localisation key when the failure
                    // occurs.
                    _apiError.value = SingleEvent(
                        BasicBottomSheetModel(
                            description = message,
                            textPositiveButton = getApplication<Application>().getLokaliseString("general_text_continueb")
                        )
                    )
                }
                else -> Unit
            }
            // Runs after every result kind, so loading is cleared once the call has returned or
            // thrown.
            _loading.value = SingleEvent(false)
        }
    }

    /** The entries under the transfer options: operations (id 1) and documents (id 2). */
    fun getRecentTransfers() {
        val app = getApplication<Application>()
        // Ids 1 and 2 are what the list's click handling keys on. The titles come from Android
        // string resources, not from localisation keys.
        _recentTransfers.value = SingleEvent(
            listOf(
                RecentTransferModel(1, app.getString(R.string.old14_bank_operations)),
                RecentTransferModel(2, app.getString(R.string.old14_bank_documents))
            )
        )
    }
}
