/*
 * Loads the country list and exposes it, plus SingleEvent-wrapped UI events, to the fragment. Each
 * public getter returns a private mutable holder as a read-only LiveData or StateFlow, so only
 * this class can publish. getData and getCountries both call countryListUseCase in viewModelScope,
 * attach a flag to each country and publish a CountryListUiState to data. getData also picks a
 * default country from the SIM. Results other than ResultType.Success leave data unchanged,
 * initially CountryListUiState.Empty.
 */
package com.cydatia.imhapi.country

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blongho.country_data.World
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.component.bottomsheet.select.SelectBottomSheetItem
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.country.screen.uiState.CountryListUiState
import com.cydatia.imhapi.domain.country.CountryListUseCase
import com.cydatia.imhapi.domain.register.RegisterFormUseCase
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.network.model.register.item.RegisterFormModel
import com.cydatia.imhapi.network.util.ResultType
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The extra constructor dependencies are why the default ViewModel factory cannot build this
 * class.
 */
class CountryViewModel(application: Application,
                       private val strings: StringsProvider,
                       private val countryListUseCase: CountryListUseCase,
                       private val registerFormUseCase: RegisterFormUseCase,
                       private val analyticsManager: AnalyticsManager
): AndroidViewModel(application) {

    private val _error: MutableLiveData<SingleEvent<BasicBottomSheetModel>> = MutableLiveData()
    val error: LiveData<SingleEvent<BasicBottomSheetModel>> get() = _error
    private val _apiError: MutableLiveData<SingleEvent<BasicBottomSheetModel>> = MutableLiveData()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> get() = _apiError
    private val _loading: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    val loading: LiveData<SingleEvent<Boolean>> get() = _loading
    private val _validationError: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    val validationError: LiveData<SingleEvent<String>> get() = _validationError

    /**
     * Starts as Empty so collectors get a value before any fetch completes; StateFlow keeps only
     * the latest state.
     */
    private val _data: MutableStateFlow<CountryListUiState> = MutableStateFlow(CountryListUiState.Empty)
    val data: StateFlow<CountryListUiState> get() = _data
    private val _registerFormData: MutableLiveData<SingleEvent<RegisterFormModel>> = MutableLiveData()
    val registerFormData: LiveData<SingleEvent<RegisterFormModel>> get() = _registerFormData
    private val _country: MutableLiveData<SingleEvent<SelectBottomSheetItem>> = MutableLiveData()
    val country: LiveData<SingleEvent<SelectBottomSheetItem>> get() = _country
    private var countryCodeSelected: String = ""

    fun getData(context: Context) {
        viewModelScope.launch {
            // The context parameter is not used for the fetch; it serves only the SIM lookup in
            // getDefaultCountry.
            when (val response = countryListUseCase.get(getApplication(), true)) {
                is ResultType.Success -> {
                    // Copies every field and adds flag = World.getFlagOf(alpha2Code); with makes
                    // the mapped list this inside the block.
                    with(response.value.map {
                        CountryModel(
                            id = it.id,
                            code = it.code,
                            alpha2Code = it.alpha2Code,
                            name = it.name,
                            nativeName = it.nativeName,
                            dialCode = it.dialCode,
                            isSignUpEnabled = it.isSignUpEnabled,
                            country = it.country,
                            flag = World.getFlagOf(it.alpha2Code)
                        )
                    }) {
                        val model = getDefaultCountry(context, this)
                        // Passes false, the full mapped list and the chosen default country.
                        _data.value = CountryListUiState(false, this, model)
                    }
                }
                else -> {}
            }
        }
    }

    fun getCountries() {
        viewModelScope.launch {
            when (val response = countryListUseCase.get(getApplication(), true)) {
                is ResultType.Success -> {
                    with(response.value.map {
                        CountryModel(
                            id = it.id,
                            code = it.code,
                            alpha2Code = it.alpha2Code,
                            name = it.name,
                            nativeName = it.nativeName,
                            dialCode = it.dialCode,
                            isSignUpEnabled = it.isSignUpEnabled,
                            country = it.country,
                            flag = World.getFlagOf(it.alpha2Code)
                        )
                    }) {
                        // The same state as getData but with no default country, so no SIM lookup
                        // or Context is needed.
                        _data.value = CountryListUiState(false, this)
                    }
                }
                else -> {}
            }
        }
    }

    // Country of the SIM card, falling back to "PE"
    private fun getDefaultCountry(context: Context, countries: List<CountryModel>): CountryModel {
        // The SIM's ISO code is upper-cased to match alpha2Code, e.g. "us" becomes "US", and it is
        // read again for each element tested. If neither the SIM country nor the fallback is in
        // the list, an empty list included, first throws NoSuchElementException inside the calling
        // coroutine.
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return countries.firstOrNull { it.alpha2Code == manager.simCountryIso.uppercase(Locale.getDefault()) } ?: countries.first { it.alpha2Code == "PE" }
    }

    fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        // Forwards the event name and optional parameters unchanged; data is null when the caller
        // passes none.
        analyticsManager.send(event, data)
    }

}
