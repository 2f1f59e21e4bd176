/*
 * Holds a pending gift with its state, shares, notional and ticker, formatting its creation time
 * as month/day/year.
 */
package com.cydatia.imhapi.referralsdata.model

import com.cydatia.imhapi.core.strings.toDateWithFormat

data class Pending(
    val id: String,
    val name: String?,
    val createdAt: Double?,
    val ticker: String?,
    val shares: Double?,
    val notional: Double?,
    val state: String?
) {
    fun createdAtFormat(): String? = createdAt?.toDateWithFormat("MM/dd/yyyy")
}
