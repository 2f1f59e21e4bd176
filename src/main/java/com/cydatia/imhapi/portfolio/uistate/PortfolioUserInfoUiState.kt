/*
 * Holds the user's optional full name and a loading flag; it starts loading with no name.
 */
package com.cydatia.imhapi.portfolio.uistate

data class PortfolioUserInfoUiState(
    val fullName: String? = null,
    val isLoading: Boolean = true,
    ) {
    companion object {
        val Empty = PortfolioUserInfoUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
