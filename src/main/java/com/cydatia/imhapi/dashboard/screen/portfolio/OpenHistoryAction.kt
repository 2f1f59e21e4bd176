/*
 * Wraps the open-history step as a no-argument function that first logs a tracking event through
 * the view model, then calls the listener.
 */
package com.cydatia.imhapi.dashboard.screen.portfolio

import com.cydatia.imhapi.portfolio.viewmodel.QueryPortfolioViewModel

class OpenHistoryAction(
    private val portfolioViewModel: QueryPortfolioViewModel,
    private val historyTransactionsListener: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        portfolioViewModel.trackEvent("PORTFOLIO_OPEN_HISTORY")
        historyTransactionsListener()
    }
}
