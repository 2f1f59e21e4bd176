/*
 * Defines a confirm-password field state whose validator compares its own trimmed text with the
 * linked password field's trimmed text.
 */
package com.cydatia.imhapi.forgotpwd.recovery.state

import com.fenrinor.uikit.textfield.util.TextFieldState

class ConfirmPasswordTextFieldState(errorMessage: String, confirmPassword: ForgotPasswordTextFiledState) :
    TextFieldState(
        {
            isPasswordValid(
                confirmPassword.text.trim().toString(),
                it.trim().toString()
            )
        }, { errorMessage })

/**
 * Both sides must be non-empty, so two blank fields fail even though they are equal.
 */
private fun isPasswordValid(
    password: String,
    confirmPassword: String
) = password.isNotEmpty() && confirmPassword.isNotEmpty() && password == confirmPassword
