/*
 * Drives the registration form screen: it exposes one-shot events as LiveData, signals loading
 * when the form is sent, and records analytics about the form. Each public LiveData is a read-only
 * getter over a private MutableLiveData, so only this class posts values. The country given
 * through setCountry is kept and added to every form and referral analytics map. Tracking helpers
 * turn the list of form answers into string maps keyed by analytics names and pass them to the
 * analytics manager.
 */
package com.cydatia.imhapi.register.form

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.register.RegisterImageUseCase
import com.cydatia.imhapi.domain.register.SignUpUserStatusUseCase
import com.cydatia.imhapi.network.model.error.ErrorModel
import com.cydatia.imhapi.network.model.register.RegisterOptionModel
import com.cydatia.imhapi.network.model.register.item.RegisterItemModel

import java.util.HashMap

import kotlinx.coroutines.launch

internal class RegisterFormViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val registerImageUseCase: RegisterImageUseCase,
    private val signUpUserStatusUseCase: SignUpUserStatusUseCase,
    private val analyticsManager: AnalyticsManager
) : AndroidViewModel(application) {

    /**
     * Set only through setCountry. Until then, analytics record COUNTRY as an empty string.
     */
    private var country: String? = null

    private var deviceToken: String? = null

    val message: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _message

    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _apiError

    val loading: LiveData<SingleEvent<Boolean>>
        get() = _loading

    val showAlert: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _showAlert

    val settings: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _settings

    val image: LiveData<SingleEvent<RegisterItemModel.Photo>>
        get() = _image

    val trackPhotoUploadFailure: LiveData<SingleEvent<ErrorModel>>
        get() = _trackPhotoUploadFailure

    private val _message = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()

    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()

    private val _loading = MutableLiveData<SingleEvent<Boolean>>()

    private val _showAlert = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()

    private val _settings = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()

    private val _image = MutableLiveData<SingleEvent<RegisterItemModel.Photo>>()

    private val _trackPhotoUploadFailure = MutableLiveData<SingleEvent<ErrorModel>>()


    /**
     * Runs after the backing fields above are initialized, because property initializers and init
     * blocks execute in declaration order.
     */
    init {
        getDeviceToken()
    }

    fun showAlert() {
    }

    fun showSettings() {
    }

    fun setCountry(value: String) {
        country = value
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun saveImage(model: RegisterItemModel.Photo) {
    }

    /**
     * The loading flag is set through the value setter before analytics run, so this must be
     * called on the main thread.
     */
    fun send(data: List<RegisterOptionModel>) {
        //track started
        _loading.value = SingleEvent(true)

        // The started event carries the map that trackSendData builds from the current answers.
        trackSendFromStarted(data)

        viewModelScope.launch {
            TODO("Not yet implemented")
        }
    }

    private fun getDeviceToken() {
    }

    fun trackTermsAndConditions() {
        trackAnalytics("OPEN_TERMS_AND_CONDITIONS")
    }

    private fun trackSendFromStarted(data: List<RegisterOptionModel>) {
        trackAnalytics("SIGNUP_SEND_FORM_STARTED", trackSendData(data))
    }

    private fun trackSendFormCompleted(data: List<RegisterOptionModel>) {
        trackAnalytics("SIGNUP_SEND_FORM_COMPLETED", trackSendData(data))
    }

    /**
     * Looks up the first option for each known id and adds its answer only when that option exists
     * and the answer is non-empty. COUNTRY is always present. For example, EMAIL_ADDRESS "a@b" and
     * CITY "" give only COUNTRY and EMAIL=a@b.
     */
    private fun trackSendData(data: List<RegisterOptionModel>): HashMap<String, String> {
        val bundle = HashMap<String, String>()

        bundle["COUNTRY"] = country.orEmpty()


        // If the list holds duplicate ids, only the first match counts.
        val homePhoneNumber = data.firstOrNull {
            it.id == "HOME_PHONE_NUMBER"

        }

        if (homePhoneNumber != null) {
            if (homePhoneNumber.answer.isNotEmpty()) {
                bundle["PHONE"] = homePhoneNumber.answer
            }
        }


        val emailAddress = data.firstOrNull {
            it.id == "EMAIL_ADDRESS"
        }

        if (emailAddress != null) {
            if (emailAddress.answer.isNotEmpty()) {
                bundle["EMAIL"] = emailAddress.answer
            }
        }

        val referralCode = data.firstOrNull {
            it.id == "REFERRAL_CODE"
        }

        if (referralCode != null) {
            if (referralCode.answer.isNotEmpty()) {
                bundle["REFERRAL_CODE"] = referralCode.answer
            }
        }

        // The option id DATE_OF_BIRTH is stored under the analytics key BIRTHDATE, just as
        // HOME_PHONE_NUMBER is stored under PHONE.
        val dateOfBirth = data.firstOrNull {
            it.id == "DATE_OF_BIRTH"

        }

        if (dateOfBirth != null) {
            if (dateOfBirth.answer.isNotEmpty()) {
                bundle["BIRTHDATE"] = dateOfBirth.answer
            }
        }

        val city = data.firstOrNull { it.id == "CITY" }

        if (city != null) {
            if (city.answer.isNotEmpty()) {
                bundle["CITY"] = city.answer
            }
        }

        return bundle
    }

    /**
     * Uses the same referral lookup as trackSendData but sends it as its own event, with only
     * COUNTRY and REFERRAL_CODE.
     */
    private fun trackReferralCodeApplied(data: List<RegisterOptionModel>) {

        val bundle = HashMap<String, String>()

        bundle["COUNTRY"] = country.orEmpty()

        val referralCode = data.firstOrNull {
            it.id == "REFERRAL_CODE"
        }

        if (referralCode != null) {
            if (referralCode.answer.isNotEmpty()) {
                bundle["REFERRAL_CODE"] = referralCode.answer
            }
        }

        trackAnalytics("REFERRAL_CODE_USED_ON_SIGNUP", bundle)
    }


    /**
     * ERROR_CODE is added only when the error has a code, while ERROR_MESSAGE is always set.
     */
    private fun trackErrorAnalytics(event: String, error: ErrorModel) {
        val bundle = HashMap<String, String>()

        error.code?.let { errorCode ->
            bundle["ERROR_CODE"] = errorCode
        }
        bundle["ERROR_MESSAGE"] = error.message

        trackAnalytics(event, bundle)
    }

    /**
     * Builds a one-entry map from the given message and sends it under the given event. Nothing is
     * returned.
     */
    private fun generateErrorMessageBundle(
        event: String, errorMessage: String
    ) {
        val bundle = HashMap<String, String>()

        bundle["ERROR_MESSAGE"] = errorMessage

        trackAnalytics(event, bundle)
    }

    /**
     * Every event passes through here to analyticsManager. The map defaults to null, which is how
     * trackTermsAndConditions sends an event with no data.
     */
    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event = event, data = data)
    }
}
