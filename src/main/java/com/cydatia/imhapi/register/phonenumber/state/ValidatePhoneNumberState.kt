/*
 * Sets up a phone field state that checks input against the chosen country, showing one error
 * message for empty text and another for any other failure.
 */
package com.cydatia.imhapi.register.phonenumber.state

import com.fenrinor.uikit.textfield.util.TextFieldState
import com.cydatia.imhapi.core.util.PhoneUtil

class ValidatePhoneNumberState(
    errorMessage: String,
    isoCode: String?,
    errorMessageEmpty: String,
    dialCode: String) :
    TextFieldState(
        validator = {
            isCorrectFormatPhone(
                it,
                isoCode,
                dialCode
            )
        },
        errorFor = { if (it.isEmpty()) errorMessageEmpty else errorMessage })

private fun isCorrectFormatPhone(phoneNumber: String, isoCode: String?, dialCode: String): Boolean {
    // Without an ISO code no number can pass.
    return if (isoCode != null) {
        PhoneUtil.validatePhone(phoneNumber, isoCode, dialCode)
    } else false
}
