/*
 * Password text-field state that trims input, checks it with isPasswordValid and takes error text
 * from passwordValidationError.
 */
package com.cydatia.imhapi.login.states

import android.content.Context

import com.fenrinor.uikit.textfield.util.TextFieldState

class PasswordState(context: Context) : TextFieldState(
    validator = { isPasswordValid(it.trim().toString()) },
    errorFor = { passwordValidationError(context) })
