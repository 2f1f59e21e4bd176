/*
 * Holds an unclaimed gift's name and notional amount; formattedCreatedAt yields null whenever
 * createdAt is missing.
 */
package com.cydatia.imhapi.referralsdata.model

import com.cydatia.imhapi.core.strings.toDateWithFormat

data class Unclaimed(
    val id: String,
    val name: String?,
    val createdAt: Double?,
    val notional: Double?
) {
    fun formattedCreatedAt(): String? = createdAt?.toDateWithFormat("MM/dd/yyyy")
}
