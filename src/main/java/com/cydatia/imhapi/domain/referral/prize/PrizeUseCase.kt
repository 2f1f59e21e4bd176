/*
 * Implements PrizeRepository by handing each request straight to PrizeDataSource: get turns a
 * PrizeRequest into a list of PrizeDetailModel, and claim turns a PrizeClaimRequest into a
 * PrizeDetailClaimModel. Neither method inspects the request or the result, and errors arrive as
 * the ErrorType side of ResultType from the source.
 */
package com.cydatia.imhapi.domain.referral.prize

import android.content.Context

import com.cydatia.imhapi.network.model.prize.PrizeDetailClaimModel
import com.cydatia.imhapi.network.model.prize.PrizeDetailModel
import com.cydatia.imhapi.network.request.prize.PrizeClaimRequest
import com.cydatia.imhapi.network.request.prize.PrizeRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.referraldata.repository.PrizeRepository
import com.cydatia.imhapi.referraldata.source.PrizeDataSource

class PrizeUseCase (
    private val prizeDataSource: PrizeDataSource
): PrizeRepository {

    override suspend fun get(
        context: Context,
        request: PrizeRequest
    ): ResultType<List<PrizeDetailModel>, ErrorType> {
        return prizeDataSource.get(
            context = context,
            request = request
        )
    }

    /**
     * No retry or state is kept here, so each call to claim makes exactly one call to the source's
     * claim.
     */
    override suspend fun claim(
        context: Context,
        request: PrizeClaimRequest
    ): ResultType<PrizeDetailClaimModel, ErrorType> {
        return prizeDataSource.claim(
            context = context,
            request = request
        )
    }
}
