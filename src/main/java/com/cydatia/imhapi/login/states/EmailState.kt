/*
 * Email text-field state that trims input, checks it with isEmailValid and takes error text from
 * emailValidationError.
 */
package com.cydatia.imhapi.login.states

import android.content.Context

import com.fenrinor.uikit.textfield.util.TextFieldState

class EmailState(context: Context) : TextFieldState(
    validator = { isEmailValid(it.trim().toString()) },
    errorFor = { emailValidationError(context) }
)
