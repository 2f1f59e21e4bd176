package com.cydatia.imhapi.referraldata.repository

import android.content.Context
import com.cydatia.imhapi.network.model.referral.PrizeModel
import com.cydatia.imhapi.network.model.referral.ReferralCodeModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

/**
 * Referral code and prize lookups. getPrizes and getPrizesForHome both return PrizeModel, so one
 * model serves the referrals screen and the home page.
 */
interface ReferralRepository {
    /**
     * Returns the informations about the referral code
     */
    suspend fun getCode(context: Context): ResultType<ReferralCodeModel, ErrorType>

    /**
     * Returns the rewards about referrals
     */
    suspend fun getPrizes(context: Context): ResultType<PrizeModel, ErrorType>

    /**
     * Returns the rewards about referrals for the home page
     */
    suspend fun getPrizesForHome(context: Context): ResultType<PrizeModel, ErrorType>
}
