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

/**
 * Implements PrizeRepository by passing the request through to the data source without checking or
 * changing it.
 */
class PrizeUseCase (
    private val prizeDataSource: PrizeDataSource
): PrizeRepository {

    /**
     * The success value is a nullable list, so callers must handle both null and an empty list.
     */
    override suspend fun get(
        context: Context,
        request: PrizeRequest
    ): ResultType<List<PrizeDetailModel>?, ErrorType> {
        return prizeDataSource.get(
            context = context,
            request = request
        )
    }

    /**
     * A success may still carry a null claim model; callers have to check for it before reading
     * any fields.
     */
    override suspend fun claim(
        context: Context,
        request: PrizeClaimRequest
    ): ResultType<PrizeDetailClaimModel?, ErrorType> {
        return prizeDataSource.claim(
            context = context,
            request = request
        )
    }
}
