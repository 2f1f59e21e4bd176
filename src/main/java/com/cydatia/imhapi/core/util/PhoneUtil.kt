/*
 * Checks whether a phone number, given as local digits plus a dial code, is valid for a region,
 * using libphonenumber.
 */
package com.cydatia.imhapi.core.util

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneUtil {

    fun validatePhone(phone: String, isoCode: String, dialCode: String): Boolean {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        var isValid = false
        try {
            // Dial code and digits are joined before parsing; the ISO code is the fallback region.
            val numberProto =
                phoneUtil.parse(dialCode + phone, isoCode)
            isValid = phoneUtil.isValidNumberForRegion(numberProto, isoCode)
        } catch(ignored: NumberParseException) {}
        // Stays false when parsing throws, so unparseable input counts as invalid.
        return isValid
    }


}
