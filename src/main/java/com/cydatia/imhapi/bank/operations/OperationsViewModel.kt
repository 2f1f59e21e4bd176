/*
 * Holds the state the operations screen observes: an error sheet model, a loading flag and the
 * operations list. Each is exposed read-only as LiveData over a private MutableLiveData and
 * wrapped in SingleEvent, which the fragment unwraps with getContentIfNotHandled. Dependencies
 * come in through the constructor from the factory. Work started in operations() runs in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package com.cydatia.imhapi.bank.operations

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.bank.operations.OperationsUseCase
import com.cydatia.imhapi.network.model.bank.operations.OperationsModel
import kotlinx.coroutines.launch

class OperationsViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val operationsUseCase: OperationsUseCase,
    private val analyticsManager: AnalyticsManager
) : AndroidViewModel(application) {

    //  ERROR DIALOG
    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    /**
     * The getter returns the mutable backing field typed as LiveData, so only this class can post
     * values.
     */
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> get() = _apiError

    //  LOADING DIALOG
    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>> get() = _loading

    //  DATA
    private val _data = MutableLiveData<SingleEvent<List<OperationsModel>>>()
    val data: LiveData<SingleEvent<List<OperationsModel>>> get() = _data

    fun operations() {
        viewModelScope.launch {
        }
    }

    private fun generateErrorMessageBundle(errorMessage: String?) {
        val eventData = hashMapOf<String, String>()
        errorMessage?.let { eventData["ERROR_MESSAGE"] = it }
        trackAnalytics("FETCH_TRANSACTIONS_FAILED", eventData)
    }

    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }
}
