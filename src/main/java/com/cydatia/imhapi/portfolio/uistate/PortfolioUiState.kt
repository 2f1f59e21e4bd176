package com.cydatia.imhapi.portfolio.uistate

/**
 * Immutable snapshot of the **Account Overview** section of the portfolio screen.
 */
data class PortfolioUiState(
    val isLoading: Boolean = true,
    val error: String? = null,

    val portfolioPreviousClose: Double? = null,

    val cash: Double = 0.0,

    val buyingPower: Double? = 0.0,

    val cashOnHold: Double = 0.0,

    val isVisibleAccount: Boolean = true,
) {
    /**
     * Default state is loading with no error; buyingPower is nullable but starts at zero, while
     * portfolioPreviousClose starts null.
     */
    companion object {
        val Empty = PortfolioUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
