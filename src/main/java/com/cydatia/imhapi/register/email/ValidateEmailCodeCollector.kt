/*
 * Maps each validation result emitted by a flow onto two Compose flags: success sets the success
 * flag, clears the error flag and records an analytics event. Any other value sets the error flag
 * and clears success, so the two flags are always opposite after an emit.
 */
package com.cydatia.imhapi.register.email

import androidx.compose.runtime.MutableState

import com.cydatia.imhapi.register.email.uistate.ValidateEmailCodeUiState
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel

import kotlinx.coroutines.flow.FlowCollector

private class ValidateEmailCodeCollector(
    private val viewModel: SignUpUserViewModel,
    private val isErrorValidateResult: MutableState<Boolean>,
    private val isSuccessValidateResult: MutableState<Boolean>
) : FlowCollector<ValidateEmailCodeUiState> {
    /**
     * Every value that is not ValidateEmailCodeSuccess is treated as an error; no other state is
     * told apart.
     */
    override suspend fun emit(value: ValidateEmailCodeUiState) {
        if (value is ValidateEmailCodeUiState.ValidateEmailCodeSuccess) {
            viewModel.trackEvent("REGISTER_EMAIL_OPEN_REGISTER_SUCCESS")
            isErrorValidateResult.value = false
            isSuccessValidateResult.value = true
        } else {
            isErrorValidateResult.value = true
            isSuccessValidateResult.value = false
        }
    }
}
