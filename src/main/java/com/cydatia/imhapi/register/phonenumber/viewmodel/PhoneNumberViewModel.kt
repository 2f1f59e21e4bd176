package com.cydatia.imhapi.register.phonenumber.viewmodel

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.register.persona.model.SignUpUser
import com.cydatia.imhapi.register.phonenumber.state.ValidatePhoneNumberState

class PhoneNumberViewModel(
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Sends the entered number and country code as one analytics event under a fixed event name.
     */
    fun trackContinuePhoneNumber(phoneNumber: String, countryCode: String) {
        trackAnalytics(
            hashMapOf(
                "PHONE" to phoneNumber,
                "COUNTRY_CODE" to countryCode
            )
        )
    }

    /**
     * A number valid for the country goes on to the email step as a new user with that country
     * and the full number (dial code and digits); an invalid one stays here.
     */
    fun validatePhoneNumber(phoneNumberState: ValidatePhoneNumberState, country: CountryModel) {
        if (!phoneNumberState.isValid()) return
        val phone = country.dialCode + phoneNumberState.text.filter(Char::isDigit)
        trackContinuePhoneNumber(phone, country.alpha2Code)
        navigateTo(Screens.SignUpEmail, SignUpUser(country = country.alpha2Code, phone = phone))
    }

    /**
     * Every call reports the same event name; only the attached data differs.
     */
    private fun trackAnalytics(data: HashMap<String, String>? = null) =
        analyticsManager.send("REGISTER_PHONE_NUMBER_OPEN_REGISTER_EMAIL", data)
}
