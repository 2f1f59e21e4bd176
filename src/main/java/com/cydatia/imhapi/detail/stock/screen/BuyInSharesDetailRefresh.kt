/*
 * Refresh callback that reloads the ticker's market data and the portfolio; it can be passed
 * anywhere a () -> Unit is expected.
 */
package com.cydatia.imhapi.detail.stock.screen

import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel
import com.cydatia.imhapi.portfolio.viewmodel.QueryPortfolioViewModel

internal class BuyInSharesDetailRefresh(
    private val configuration: BuyStockConfiguration,
    private val tickerDetailViewModel: TickerDetailViewModel,
    private val ticker: String,
    private val queryPortfolioViewModel: QueryPortfolioViewModel,
) : () -> Unit {
    override fun invoke() {
        // Market status is requested only for non-crypto configurations. The price and portfolio
        // requests run every time, in this order.
        if (!configuration.crypto) {
            tickerDetailViewModel.marketStatus()
        }
        tickerDetailViewModel.tickerPrice(ticker)
        queryPortfolioViewModel.detailPortfolio()
    }
}
