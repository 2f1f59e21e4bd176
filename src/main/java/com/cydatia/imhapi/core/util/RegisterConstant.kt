/*
 * Holds string keys for registration fields; EMAIL and PHONE map to longer key values.
 */
package com.cydatia.imhapi.core.util

object RegisterConstant {

    const val CITY = "CITY"
    const val DATE_OF_BIRTH = "DATE_OF_BIRTH"
    const val EMAIL = "EMAIL_ADDRESS"
    const val PHONE = "HOME_PHONE_NUMBER"
    const val REFERRAL_CODE = "REFERRAL_CODE"

}
