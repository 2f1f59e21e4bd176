package com.cydatia.imhapi.referraldata.source

import android.content.Context
import com.cydatia.imhapi.network.model.referral.PrizeModel
import com.cydatia.imhapi.network.model.referral.ReferralCodeModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.referraldata.repository.ReferralRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * ReferralRepository implementation whose CoroutineDispatcher is a constructor parameter. It
 * defaults to Dispatchers.IO, and another dispatcher, such as a test dispatcher, can be passed in
 * instead.
 */
class ReferralDataSource constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ReferralRepository {
    override suspend fun getCode(context: Context): ResultType<ReferralCodeModel, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun getPrizes(context: Context): ResultType<PrizeModel, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun getPrizesForHome(context: Context): ResultType<PrizeModel, ErrorType> {
        TODO("Not yet implemented")
    }
}
