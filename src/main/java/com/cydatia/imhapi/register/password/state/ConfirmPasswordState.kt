/*
 * Validates a confirmation field: it is valid only when the linked password field passes its rules
 * and both texts are equal.
 */
package com.cydatia.imhapi.register.password.state

import com.fenrinor.uikit.textfield.util.TextFieldState

class ConfirmPasswordState(
    private val passwordState: PasswordTextFieldState
) : TextFieldState() {
    override val isValid: Boolean
        get() = passwordAndConfirmationValid(passwordState.text, text)

    override val error: String?
        get() = if (showErrors()) passwordConfirmationError() else null
}
