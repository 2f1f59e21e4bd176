/*
 * Builds a buy-in-shares refresh for one ticker from its configuration and both view models, then
 * runs it through refreshInfo inside a coroutine.
 */
package com.cydatia.imhapi.detail.stock.screen

import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel
import com.cydatia.imhapi.portfolio.viewmodel.QueryPortfolioViewModel

suspend fun refreshBuyInShares(
    configuration: BuyStockConfiguration,
    tickerDetailViewModel: TickerDetailViewModel,
    ticker: String,
    queryPortfolioViewModel: QueryPortfolioViewModel
) {
    // The arguments reach BuyInSharesDetailRefresh in this function's parameter order, and nothing
    // else runs before or after.
    refreshInfo(BuyInSharesDetailRefresh(configuration, tickerDetailViewModel, ticker, queryPortfolioViewModel))
}
