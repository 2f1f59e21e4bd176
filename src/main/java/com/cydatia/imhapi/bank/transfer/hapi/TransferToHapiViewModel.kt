/*
 * Holds the transfer-to-Hapi screen's state as LiveData of SingleEvent values for loading, API
 * errors, the item list and a further-credit string. Each value is exposed read-only through a
 * getter over its private mutable holder. Failures go to analytics: generateErrorMessageBundle
 * builds the extras and passes them through trackAnalytics to AnalyticsManager.send.
 */
package com.cydatia.imhapi.bank.transfer.hapi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.bank.TransferToHapiUseCase
import com.cydatia.imhapi.network.model.bank.TransferToHapiModel
import kotlinx.coroutines.launch

class TransferToHapiViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val transferToHapiUseCase: TransferToHapiUseCase,
    private val analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {

    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    private val _data = MutableLiveData<SingleEvent<List<TransferToHapiModel.TransferToHapiItemModel>>>()
    private val _furtherCredit = MutableLiveData<SingleEvent<String>>()

    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _apiError
    val data: LiveData<SingleEvent<List<TransferToHapiModel.TransferToHapiItemModel>>>
        get() = _data
    val loading: LiveData<SingleEvent<Boolean>>
        get() = _loading
    val furtherCredit: LiveData<SingleEvent<String>>
        get() = _furtherCredit

    fun get() {
        viewModelScope.launch {
        }
    }

    private fun generateErrorMessageBundle(errorMessage: String?) {
        val bundle = hashMapOf<String, String>()
        // A null message adds no key, so the event is sent with an empty map rather than a null
        // one.
        errorMessage?.let { bundle["ERROR_MESSAGE"] = errorMessage }
        trackAnalytics("FETCH_WIREINFO_FAILED", bundle)
    }

    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        // data defaults to null, so events tracked without extras pass null to the manager.
        analyticsManager.send(event, data)
    }
}
