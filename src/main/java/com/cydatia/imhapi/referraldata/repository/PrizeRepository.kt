/*
 * Contract for loading the user's prize list for a PrizeRequest and for claiming a prize with a
 * PrizeClaimRequest. Both calls suspend and return a ResultType that holds either the data or an
 * ErrorType.
 */
package com.cydatia.imhapi.referraldata.repository

import android.content.Context
import com.cydatia.imhapi.network.model.prize.PrizeDetailClaimModel
import com.cydatia.imhapi.network.model.prize.PrizeDetailModel
import com.cydatia.imhapi.network.request.prize.PrizeClaimRequest
import com.cydatia.imhapi.network.request.prize.PrizeRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface PrizeRepository {
    /**
     * Returns the list of the rewards
     */
    suspend fun get(context: Context,request: PrizeRequest): ResultType<List<PrizeDetailModel>, ErrorType>

    /**
     * Claim the rewards
     */
    suspend fun claim(context: Context,request: PrizeClaimRequest): ResultType<PrizeDetailClaimModel, ErrorType>
}
