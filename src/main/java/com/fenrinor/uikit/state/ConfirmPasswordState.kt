/*
 * Validates a confirmation field against a linked password field: it is valid only when the
 * password passes the password rules and both texts are exactly equal.
 */
package com.fenrinor.uikit.state

import com.fenrinor.uikit.textfield.util.TextFieldState

internal class ConfirmPasswordState(private val passwordState: PasswordTextFieldState) : TextFieldState() {
    override fun isValid(): Boolean =
        passwordAndConfirmationValid(passwordState.text, text)

    override val error: String?
        get() = if (showErrors()) passwordConfirmationError() else null
}
