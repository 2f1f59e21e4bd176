/*
 * Loads referral data through the HapiManager client. Each call switches to the injected
 * dispatcher, runs a query with queryWithAuthException, unwraps the response with dataOrThrow and
 * maps it into a model. All of this runs inside resultOf, so the outcome comes back as a
 * ResultType. The home-page variant reuses the full prize query.
 */
package com.cydatia.imhapi.referraldata.source

import android.content.Context
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.network.GetReferredUrlQuery
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.ListGiftQuery
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.extensions.queryWithAuthException
import com.cydatia.imhapi.network.extensions.resultOf
import com.cydatia.imhapi.network.model.referral.PrizeItemModel
import com.cydatia.imhapi.network.model.referral.PrizeModel
import com.cydatia.imhapi.network.model.referral.ReferralCodeModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.referraldata.repository.ReferralRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReferralDataSource constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ReferralRepository {
    override suspend fun getCode(context: Context): ResultType<ReferralCodeModel, ErrorType> = withContext(dispatcher) {
        resultOf {
            // The single url in the response fills both code and inviteMessage.
            HapiManager[context].queryWithAuthException(GetReferredUrlQuery()).dataOrThrow().getReferredUrl.url
                .let { ReferralCodeModel(code = it, inviteMessage = it) }
        }
    }

    override suspend fun getPrizes(context: Context): ResultType<PrizeModel, ErrorType> = withContext(dispatcher) {
        resultOf {
            val gifts = HapiManager[context].queryWithAuthException(ListGiftQuery()).dataOrThrow().getListOfGiftsByUser
            // Unclaimed gifts go to prize with the last flag true, while pending gifts followed by
            // claimed gifts go to history with the flag false. For example, 2 unclaimed, 1 pending
            // and 3 claimed give 2 prizes and 4 history items, with the pending one first. A null
            // state, name or notional becomes an empty string.
            PrizeModel(
                prize = gifts.unclaimed.map { PrizeItemModel(it._id, it.state.orEmpty(), it.notional?.formatCurrency().orEmpty(), it.name.orEmpty(), true) },
                history = (gifts.pending.map { PrizeItemModel(it._id, it.state.orEmpty(), it.notional?.formatCurrency().orEmpty(), it.name.orEmpty(), false) } +
                    gifts.claimed.map { PrizeItemModel(it._id, it.state.orEmpty(), it.notional?.formatCurrency().orEmpty(), it.name.orEmpty(), false) })
            )
        }
    }

    override suspend fun getPrizesForHome(context: Context): ResultType<PrizeModel, ErrorType> = getPrizes(context)
}
