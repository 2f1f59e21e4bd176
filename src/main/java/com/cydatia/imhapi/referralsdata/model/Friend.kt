/*
 * Holds a referred friend's email and creation time, shown as month/day/year text.
 */
package com.cydatia.imhapi.referralsdata.model

import com.cydatia.imhapi.core.strings.toDateWithFormat

data class Friend(
    val email: String?,
    val createdAt: Double?
) {
    fun createdAtFormat(): String? = createdAt?.toDateWithFormat("MM/dd/yyyy")
}
