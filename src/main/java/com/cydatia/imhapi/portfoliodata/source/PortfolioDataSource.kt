/*
 * Implements PortfolioRepository by running the portfolio query through the client from
 * HapiManager on the injected dispatcher and reducing the response to a PortfolioModel.
 */
package com.cydatia.imhapi.portfoliodata.source

import android.content.Context
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.PortfolioQuery
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.extensions.queryWithAuthException
import com.cydatia.imhapi.network.extensions.resultOf
import com.cydatia.imhapi.network.model.portfolio.PortfolioModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.portfoliodata.repository.PortfolioRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PortfolioDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PortfolioRepository {
    override suspend fun get(
        context: Context,
        useChangePercent: Boolean
    ): ResultType<PortfolioModel, ErrorType> {

        // Switching to the dispatcher, which is IO by default, keeps the network call off the
        // caller's thread; the constructor parameter allows a different dispatcher to be injected.
        return withContext(dispatcher) {
            resultOf {
                // Only four portfolio fields are copied, in constructor order: previous close,
                // cash, buying power and cash on hold. Any exception thrown along this chain is
                // left to resultOf to turn into the returned ResultType.
                HapiManager[context].queryWithAuthException(PortfolioQuery()).dataOrThrow().portfolio
                    .let { PortfolioModel(it.portfolioPreviousClose, it.cash, it.buyingPower, it.cashOnHold) }
            }
        }
    }
}
