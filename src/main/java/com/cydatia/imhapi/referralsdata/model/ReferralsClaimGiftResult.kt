/*
 * Pairs a nullable notional amount with a nullable ticker for a gift claim.
 */
package com.cydatia.imhapi.referralsdata.model

data class ReferralsClaimGiftResult(
    val notional: Double?,
    val ticker: String?
)
