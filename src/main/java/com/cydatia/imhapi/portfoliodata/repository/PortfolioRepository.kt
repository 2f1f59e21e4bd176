/*
 * Declares how a portfolio is fetched once, returning either a PortfolioModel or an ErrorType
 * inside ResultType.
 */
package com.cydatia.imhapi.portfoliodata.repository

import android.content.Context
import com.cydatia.imhapi.network.model.portfolio.PortfolioModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface PortfolioRepository {
    suspend fun get(context: Context, useChangePercent: Boolean): ResultType<PortfolioModel, ErrorType>
}
