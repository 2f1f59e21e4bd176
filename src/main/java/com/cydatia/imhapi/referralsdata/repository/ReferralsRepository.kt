/*
 * Declares the referrals data contract: claim a gift by id, fetch a referral URL, and list the
 * user's gifts, each as a suspend call emitting ResultType successes or ErrorType failures.
 */
package com.cydatia.imhapi.referralsdata.repository

import com.cydatia.imhapi.network.ListGiftQuery
import com.cydatia.imhapi.network.RequestGiftMutation
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow

interface ReferralsRepository {
    suspend fun claimGift(giftId: String): Flow<ResultType<RequestGiftMutation.RequestGift, out ErrorType>>
    suspend fun getReferralUrl(): Flow<ResultType<String, out ErrorType>>
    suspend fun listGiftQuery(): Flow<ResultType<ListGiftQuery.GetListOfGiftsByUser, out ErrorType>>
}
