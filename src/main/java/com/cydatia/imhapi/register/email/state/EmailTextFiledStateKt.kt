/*
 * Validates an email against a loose pattern and keeps the result in shared file-level state.
 * emailValidationError reads that state, so it reflects only the latest isEmailValid call.
 */
package com.cydatia.imhapi.register.email.state

import android.content.Context

import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString

import java.util.regex.Pattern

// for email verification
private const val EMAIL_VALIDATION_REGEX = "^(.+)@(.+)$"

private val errorMessage: MutableList<String> = mutableListOf()

private var emailValid = true

/**
 * Any text with an @ and at least one character on each side passes: "a@b" and "a@b@c" pass, but
 * "ab" fails.
 */
internal fun isEmailValid(email: String): Boolean {
    // check regular expressions
    emailValid = if (!Pattern.compile(EMAIL_VALIDATION_REGEX).matcher(email).matches()) {
        false
    } else {
        true
    }

    getErrorMessage()

    return emailValid
}

private fun getErrorMessage() {
    errorMessage.clear()

    if (!emailValid) {
        errorMessage.add("signUpEmail_textField_emailError")
    }
}

internal fun emailValidationError(context: Context): String {
    var errorMessageText = ""

    // Each entry is added with a leading space, so one error gives " text" and no errors give an
    // empty string.
    errorMessage.forEach {
        errorMessageText = "$errorMessageText ${getLokaliseString(context, it)}"
    }

    return errorMessageText
}
