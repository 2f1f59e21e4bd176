/*
 * Holds a ticker's trading statistics, each null until known; isLoading has no default, so every
 * construction must pass it.
 */
package com.cydatia.imhapi.detail.stock.uistate

data class StatsDetailUiState(
    val open: Double? = null,
    val high: Double? = null,
    val low: Double? = null,
    val wk52High: Double? = null,
    val wk52Low: Double? = null,
    val volume: Double? = null,

    override val isLoading: Boolean,
    override val error: String? = null,
): TickerDetailPriceUiState
