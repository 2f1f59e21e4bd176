/*
 * Exposes referral code and prize lookups through the ReferralRepository contract by forwarding
 * each call to ReferralDataSource. The Context is passed through, and the source's ResultType is
 * returned unchanged, so success and error handling stay with the callers.
 */
package com.cydatia.imhapi.domain.referral

import android.content.Context

import com.cydatia.imhapi.network.model.referral.PrizeModel
import com.cydatia.imhapi.network.model.referral.ReferralCodeModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.referraldata.repository.ReferralRepository
import com.cydatia.imhapi.referraldata.source.ReferralDataSource

class ReferralUseCase(
    private val referralDataSource: ReferralDataSource
): ReferralRepository {

    override suspend fun getCode(context: Context): ResultType<ReferralCodeModel, ErrorType> {
        return referralDataSource.getCode(context = context)
    }

    override suspend fun getPrizes(context: Context): ResultType<PrizeModel, ErrorType> {
        return referralDataSource.getPrizes(
            context = context
        )
    }

    /**
     * Routed to getPrizesForHome on the source rather than getPrizes, though both yield a
     * PrizeModel result.
     */
    override suspend fun getPrizesForHome(context: Context): ResultType<PrizeModel, ErrorType> {
        return referralDataSource.getPrizesForHome(
            context = context
        )
    }
}
