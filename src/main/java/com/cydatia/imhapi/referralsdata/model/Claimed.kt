/*
 * Holds a claimed gift's shares, notional and ticker, with its creation time as month/day/year
 * text.
 */
package com.cydatia.imhapi.referralsdata.model

import com.cydatia.imhapi.core.strings.toDateWithFormat

data class Claimed(
    val id: String,
    val name: String?,
    val createdAt: Double?,
    val shares: Double?,
    val notional: Double?,
    val ticker: String?
) {
    /**
     * A null createdAt returns null without calling the formatter.
     */
    fun createdAtFormatClaimed(): String? = createdAt?.toDateWithFormat("MM/dd/yyyy")
}
