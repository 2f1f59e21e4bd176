/*
 * Carries the ticker price query results for similar stocks, with error and refresh flags
 * alongside the shared loading and error fields.
 */
package com.cydatia.imhapi.detail.stock.uistate

import com.cydatia.imhapi.network.TickersPriceQuery

data class SimilarStockUiState(
    val tickersPrice: List<TickersPriceQuery.TickersPrice> = emptyList(),
    val isError: Boolean = false,
    val isRefreshing: Boolean = false,

    override val isLoading: Boolean = true,
    override val error: String? = null

): TickerDetailPriceUiState
