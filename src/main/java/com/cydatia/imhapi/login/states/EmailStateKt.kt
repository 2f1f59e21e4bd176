@file:JvmName("EmailStateKt")

package com.cydatia.imhapi.login.states

import android.content.Context

import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString

import java.util.regex.Pattern

private const val EMAIL_VALIDATION_REGEX = "^(.+)@(.+)\$"
// Lokalise keys of the errors found by the last validation
private val errorMessage = mutableListOf<String>()
private var emailValid = true

/**
 * Stores the result in emailValid and rebuilds errorMessage, so it must run before
 * emailValidationError reads that shared state.
 */
fun isEmailValid(email: String): Boolean {
    emailValid = false
    if (Pattern.compile(EMAIL_VALIDATION_REGEX).matcher(email).matches()) {
        emailValid = true
    }
    getErrorMessage()

    return emailValid

}

private fun getErrorMessage(){
    errorMessage.clear()
    if (emailValid.not()) {
        errorMessage.add("validator_required")
    }
}

/**
 * Joins the localised messages of the last validation, each prefixed by a space; returns an empty
 * string when the email passed.
 */
fun emailValidationError(context: Context): String {
    var error = ""
    errorMessage.forEach {
        error += " " + getLokaliseString(context,it)
    }
    return error

}
