@file:JvmName("PasswordStateKt")

package com.cydatia.imhapi.login.states

import android.content.Context

import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString

// Lokalise keys shown when the password is invalid
private val errorMessage = mutableListOf<String>()
/**
 * Only non-empty text passes; callers pass trimmed text, so a password made only of spaces fails.
 */
fun isPasswordValid(password: String): Boolean {
    val isValid = password.isNotEmpty()

    getErrorMessage()

    return isValid
}

/**
 * Resets the list to the single required key on every call, whatever the validation result was.
 */
private fun getErrorMessage(){
    errorMessage.clear()
    errorMessage.add("validator_required")
}

/**
 * Builds " " plus a message for each stored key; empty until isPasswordValid has run once.
 */
fun passwordValidationError(context: Context): String {
    var error = ""
    errorMessage.forEach {
        error += " "+ getLokaliseString(context,it)
    }
    return error
}
