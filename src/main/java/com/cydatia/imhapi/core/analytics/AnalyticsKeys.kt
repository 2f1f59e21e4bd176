/*
 * Holds the string keys that analytics events attach their parameters under. Because these are
 * const vals, Kotlin inlines each value into its callers at compile time. Changing a string
 * therefore changes the key that callers send.
 */
package com.cydatia.imhapi.core.analytics

object AnalyticsKeys {

    /**
     * These four keys describe the device that sends the event.
     */
    const val DEVICE_ID = "DEVICE_ID"
    const val PLATFORM = "PLATFORM"
    const val SYSTEM_VERSION = "SYSTEM_VERSION"
    const val DEVICE_NAME = "DEVICE_NAME"

    const val ENABLED = "SETTING"
    const val SETTING = "SETTING"
    /**
     * The key actually sent is "STOCK_SHARES". Renaming the constant leaves recorded data
     * unchanged, but editing the string does not.
     */
    const val STOCK_QUANTITY = "STOCK_SHARES"
    const val STOCK_SYMBOL = "STOCK_SYMBOL"
    const val ORDER_TYPE = "ORDER_TYPE"
    const val DARK_MODE = "DARK_MODE"
    const val FACE_ID = "FACE_ID"
    const val REFERRAL_CODE = "REFERRAL_CODE"
    const val FETCH_REFERRAL_CODE_FAILED = "FETCH_REFERRAL_CODE_FAILED"
    const val API = "API"
    const val ERROR_MESSAGE = "ERROR_MESSAGE"
    const val ERROR_CODE = "ERROR_CODE"
    const val CODE = "CODE"
    const val NAME = "NAME"
    const val PHONE = "PHONE"
    const val EMAIL = "EMAIL"
    const val BIRTHDATE = "BIRTHDATE"
    const val COUNTRY_CODE = "COUNTRY_CODE"
    const val PAYING = "PAYING"
    const val LANGUAGE = "LANGUAGE"
    const val CHANGE_PASSWORD = "CHANGE_PASSWORD"
    const val DOCUMENT_TYPE = "DOCUMENT_TYPE"
    const val CITY = "CITY"
    const val COUNTRY = "COUNTRY"
    const val LINK = "LINK"
    const val PRIZE_AMOUNT = "PRIZE_AMOUNT"
    const val OPERATION_TYPE = "OPERATION_TYPE"

    /**
     * These keys describe the app build.
     */
    const val APP_VERSION = "APP_VERSION"
    const val APP_BUILD_VERSION = "APP_BUILD_VERSION"
    const val SEARCH_TEXT = "SEARCH_TEXT"
    const val SIGNUP_QUESTION_ID = "SIGNUP_QUESTION_ID"
    /**
     * These keys carry locale and mobile carrier details.
     */
    const val LOCALIZATION_COUNTRY_CODE = "LOCALIZATION_COUNTRY_CODE"
    const val LOCALIZATION_CODE = "LOCALIZATION_CODE"
    const val CARRIER_COUNTRY_CODE = "CARRIER_COUNTRY_CODE"
    const val CARRIER = "CARRIER"
}
