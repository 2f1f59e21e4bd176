/*
 * Implements the portfolio repository by forwarding each fetch to the portfolio data source.
 */
package com.cydatia.imhapi.domain.portfolio

import android.content.Context
import com.cydatia.imhapi.network.model.portfolio.PortfolioModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.portfoliodata.repository.PortfolioRepository
import com.cydatia.imhapi.portfoliodata.source.PortfolioDataSource

internal class PortfolioUseCase(
    private val dataSource: PortfolioDataSource
) : PortfolioRepository {
    /**
     * The useChangePercent flag is passed through as given; its effect lies in the data source,
     * and errors return unmapped.
     */
    override suspend fun get(context: Context, useChangePercent: Boolean): ResultType<PortfolioModel, ErrorType> =
        dataSource.get(context, useChangePercent)
}
