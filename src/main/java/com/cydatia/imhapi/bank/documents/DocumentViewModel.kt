/*
 * Holds the documents screen state as four LiveData streams of SingleEvent values. The mutable
 * copies stay private, and the same objects are exposed as read-only LiveData. getData launches a
 * coroutine in viewModelScope, which is cancelled when the view model is cleared.
 * generateErrorMessageBundle builds a failure payload that trackAnalytics passes to
 * AnalyticsManager.
 */
package com.cydatia.imhapi.bank.documents

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.bank.document.DocumentUseCase
import com.cydatia.imhapi.network.model.document.ConfirmModel
import com.cydatia.imhapi.network.model.document.StatementModel
import kotlinx.coroutines.launch

class DocumentViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val documentUseCase: DocumentUseCase,
    private val analyticsManager: AnalyticsManager
) : AndroidViewModel(application) {

    /**
     * Only this class can post values, while observers get the same instance typed as LiveData.
     */
    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _apiError

    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>>
        get() = _loading

    private val _accountState = MutableLiveData<SingleEvent<List<StatementModel>>>()
    val accountState: LiveData<SingleEvent<List<StatementModel>>>
        get() = _accountState

    private val _confirm = MutableLiveData<SingleEvent<List<ConfirmModel>>>()
    val confirm: LiveData<SingleEvent<List<ConfirmModel>>>
        get() = _confirm


    fun getData() {
        viewModelScope.launch {
        }
    }

    private fun generateErrorMessageBundle(value: String?) {
        val data = HashMap<String, String>()
        // A null message leaves the map empty instead of storing a null entry, so the event is
        // still sent with an empty payload.
        value?.let {
            data["ERROR_MESSAGE"] = it
        }
        trackAnalytics("FETCH_REPORTS_FAILED", data)
    }


    /**
     * data defaults to null, so events without details pass null straight to send.
     */
    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }
}
