/*
 * Implements the PrizeRepository contract for listing and claiming prizes. It takes a coroutine
 * dispatcher at construction, which defaults to the IO dispatcher.
 */
package com.cydatia.imhapi.referraldata.source

import android.content.Context
import com.cydatia.imhapi.network.model.prize.PrizeDetailClaimModel
import com.cydatia.imhapi.network.model.prize.PrizeDetailModel
import com.cydatia.imhapi.network.request.prize.PrizeClaimRequest
import com.cydatia.imhapi.network.request.prize.PrizeRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.referraldata.repository.PrizeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher parameter lets callers or tests pass another dispatcher in place of
 * Dispatchers.IO. It is held privately and is the only state the class has.
 */
class PrizeDataSource constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PrizeRepository {
    override suspend fun get(context: Context,request: PrizeRequest): ResultType<List<PrizeDetailModel>, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun claim(context: Context, request: PrizeClaimRequest): ResultType<PrizeDetailClaimModel, ErrorType> {
        TODO("Not yet implemented")
    }
}
