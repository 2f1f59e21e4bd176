package com.cydatia.imhapi.register.email.uistate

/**
 * Outcome of the sign-up request, with no payload in any state.
 */
sealed class SignUpUserUiState {
    // Sign-up User was successful
    object SignUpUserUiStateSuccess : SignUpUserUiState()

    // An error occurred during the sign-up User process.
    object SignUpUserUiStateError : SignUpUserUiState()

    // Indicates that the sign-up User process is currently in progress.
    object SignUpUserUiStateLoading : SignUpUserUiState()
}
