/*
 * Fixed set of splash states, so a when over them needs no else.
 */
package com.cydatia.imhapi.uistate

sealed class SplashUiState {
    object SignUpUserUiStateLoading : SplashUiState()

    object FirstUseUiState : SplashUiState()

    object IsDarkModeUiState : SplashUiState()
}
