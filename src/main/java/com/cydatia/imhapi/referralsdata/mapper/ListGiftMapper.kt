/*
 * Turns network response objects from ListGiftQuery and RequestGiftMutation into the referrals
 * data models. The gift list mapping converts each of its four lists element by element, so order
 * and size are kept. Each item's `_id` becomes `id`. The claim mapping builds a
 * ReferralsClaimGiftResult from the mutation result.
 */
package com.cydatia.imhapi.referralsdata.mapper

import com.cydatia.imhapi.network.ListGiftQuery
import com.cydatia.imhapi.network.RequestGiftMutation
import com.cydatia.imhapi.referralsdata.model.Claimed
import com.cydatia.imhapi.referralsdata.model.Friend
import com.cydatia.imhapi.referralsdata.model.ListGift
import com.cydatia.imhapi.referralsdata.model.Pending
import com.cydatia.imhapi.referralsdata.model.ReferralsClaimGiftResult
import com.cydatia.imhapi.referralsdata.model.Unclaimed

/**
 * Each source list maps one-to-one, so an empty list gives an empty list in the result.
 */
fun ListGiftQuery.GetListOfGiftsByUser.toUiModel(): ListGift {
    return ListGift(
        unclaimed = unclaimed.map {
            Unclaimed(
                id = it._id, name = it.name, createdAt = it.createdAt, notional = it.notional
            )
        },
        claimed = claimed.map {
            Claimed(
                id = it._id,
                name = it.name,
                createdAt = it.createdAt,
                shares = it.shares,
                notional = it.notional,
                ticker = it.ticker
            )
        },
        friends = friends.map {
            // Friends carry only email and createdAt: no id, name or notional is mapped for them.
            Friend(
                email = it.email,
                createdAt = it.createdAt
            )
        },
        pending = pending.map {
            // Of the four item kinds, only Pending keeps the response's state field.
            Pending(
                id = it._id,
                name = it.name,
                createdAt = it.createdAt,
                ticker = it.ticker,
                shares = it.shares,
                notional = it.notional,
                state = it.state
            )
        }
    )
}

/**
 * Only notional and ticker are copied into the claim result.
 */
fun RequestGiftMutation.RequestGift.toReferralsClaimResult(): ReferralsClaimGiftResult {
    return ReferralsClaimGiftResult(
        notional = notional, ticker = ticker
    )
}
