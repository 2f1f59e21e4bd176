/*
 * Builds the click handler once. The fields' current values are read only when it runs, so it acts
 * on what the user has typed by then.
 */
package com.cydatia.imhapi.forgotpwd.recovery

import androidx.compose.runtime.MutableState
import com.fenrinor.uikit.textfield.util.TextFieldState
import com.cydatia.imhapi.forgotpwd.reset.ResetPwdViewModel

/**
 * Continue on the set-new-password screen: turns the fields' validation on and sends the new
 * password only when it meets the rules and the confirmation matches it.
 */
fun resetPasswordClick(
    isValidFormatPassword: MutableState<Boolean>,
    viewModel: ResetPwdViewModel,
    email: String,
    token: String,
    passwordState: MutableState<out TextFieldState>,
    confirmPasswordState: MutableState<out TextFieldState>
): () -> Unit = {
    isValidFormatPassword.value = true
    passwordState.value.enableShowErrors()
    confirmPasswordState.value.enableShowErrors()
    if (passwordState.value.isValid() && confirmPasswordState.value.isValid()) {
        // The password is trimmed of surrounding whitespace; email and token are passed on
        // unchanged.
        viewModel.resetPassword(passwordState.value.text.trim(), email, token)
    }
}
