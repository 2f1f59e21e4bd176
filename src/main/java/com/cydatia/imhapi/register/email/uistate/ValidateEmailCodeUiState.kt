/*
 * The three outcomes of the email code check: succeeded, failed, or still running.
 */
package com.cydatia.imhapi.register.email.uistate

sealed class ValidateEmailCodeUiState {
    object ValidateEmailCodeSuccess : ValidateEmailCodeUiState()
    object ValidateEmailCodeError : ValidateEmailCodeUiState()
    object ValidateEmailCodeLoading : ValidateEmailCodeUiState()
}
