/*
 * Text field state that validates with isEmailValid and builds its error text with
 * emailValidationError.
 */
package com.cydatia.imhapi.register.email.state

import android.content.Context

import com.fenrinor.uikit.textfield.util.TextFieldState

internal class EmailTextFiledState(
    context: Context
) : TextFieldState(
    validator = ::isEmailValid,
    errorFor = { emailValidationError(context) }
)
