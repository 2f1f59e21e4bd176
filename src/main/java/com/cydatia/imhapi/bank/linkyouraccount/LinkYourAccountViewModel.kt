/*
 * Holds the screen state as three LiveData streams of SingleEvent: errors, loading and data. Each
 * stream is written only through its private MutableLiveData and exposed read-only. Its
 * dependencies are passed in by LinkYourAccountViewModelFactory. The analytics helpers build
 * string maps keyed ERROR_CODE and ERROR_MESSAGE and forward them through trackAnalytics to
 * analyticsManager.send.
 */
package com.cydatia.imhapi.bank.linkyouraccount

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.bank.linkyouraccount.LinkYourAccountUseCase
import com.cydatia.imhapi.network.model.bank.linkyouraccount.LinkYourAccountModel
import com.cydatia.imhapi.network.model.error.ErrorModel
import kotlinx.coroutines.launch

class LinkYourAccountViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val linkYourAccountUseCase: LinkYourAccountUseCase,
    private val analyticsManager: AnalyticsManager
): AndroidViewModel(application) {

    /**
     * Wrapping each value in SingleEvent lets an observer check contentIfNotHandled instead of
     * acting on every re-delivery of the same value.
     */
    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _apiError

    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>>
        get() = _loading

    private val _data = MutableLiveData<SingleEvent<LinkYourAccountModel>>()
    val data: LiveData<SingleEvent<LinkYourAccountModel>>
        get() = _data

    fun get() {
        // The launched coroutine does no work; no request is made and no data is posted.
        viewModelScope.launch {
        }
    }

    /**
     * ERROR_CODE is added only when error.code is non-null, while ERROR_MESSAGE is always set. For
     * example, a null code with the message "x" sends {ERROR_MESSAGE=x}.
     */
    private fun trackErrorAnalytics(event: String, error: ErrorModel) {
        val data: HashMap<String, String> = hashMapOf()
        error.code?.let {
            data["ERROR_CODE"] = it
        }
        data["ERROR_MESSAGE"] = error.message
        trackAnalytics(event, data)
    }

    /**
     * Sends a map with a single entry, ERROR_MESSAGE set to the given value, under the given
     * event.
     */
    private fun generateErrorMessageBundle(event: String, value: String) {
        val errorMessage: HashMap<String, String> = hashMapOf()
        errorMessage["ERROR_MESSAGE"] = value
        trackAnalytics(event, errorMessage)
    }

    /**
     * When data is omitted, null is passed on to send unchanged.
     */
    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }
}
