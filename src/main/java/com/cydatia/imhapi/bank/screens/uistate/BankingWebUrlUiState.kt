/*
 * UI state for a banking web page: a loading flag, an error flag and an optional URL.
 */
package com.cydatia.imhapi.bank.screens.uistate

data class BankingWebUrlUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val webUrl: String? = null
) {
    companion object {
        val Empty = BankingWebUrlUiState()
        @get:JvmName("empty") val empty get() = Empty
    }

}
