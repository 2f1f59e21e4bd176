package com.cydatia.imhapi.register.phonenumber.viewmodel

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.viewmodel.BaseViewModel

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
     * Every call reports the same event name; only the attached data differs.
     */
    private fun trackAnalytics(data: HashMap<String, String>? = null) =
        analyticsManager.send("REGISTER_PHONE_NUMBER_OPEN_REGISTER_EMAIL", data)
}
