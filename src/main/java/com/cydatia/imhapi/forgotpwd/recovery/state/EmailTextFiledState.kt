/*
 * Email field state that overrides isValid so the text is trimmed before isEmailValid checks it.
 */
package com.cydatia.imhapi.forgotpwd.recovery.state

import com.fenrinor.uikit.textfield.util.TextFieldState
import com.cydatia.imhapi.login.states.isEmailValid

class EmailTextFiledState(errorMessage: String) :
    TextFieldState(::isEmailValid, { errorMessage }) {
    override fun isValid(): Boolean =
        isEmailValid(text.trim().toString())
}
