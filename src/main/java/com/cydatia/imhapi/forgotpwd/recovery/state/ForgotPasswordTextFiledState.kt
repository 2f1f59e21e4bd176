/*
 * Password field state that validates with the UI kit's isPasswordValid and a fixed error message.
 */
package com.cydatia.imhapi.forgotpwd.recovery.state

import com.fenrinor.uikit.state.isPasswordValid
import com.fenrinor.uikit.textfield.util.TextFieldState

class ForgotPasswordTextFiledState(errorMessage: String) :
    TextFieldState(::isPasswordValid, { errorMessage })
