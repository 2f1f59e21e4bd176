/*
 * Records whether the first-use flow applies; Empty is the default state with the flag false.
 */
package com.cydatia.imhapi.login.uistate

data class FirstUseUiState(
    val isFirstUse: Boolean = false) {
    companion object {
        val Empty = FirstUseUiState(false)
    }
}
