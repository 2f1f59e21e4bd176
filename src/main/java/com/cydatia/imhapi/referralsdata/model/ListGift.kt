/*
 * Groups the unclaimed, pending and claimed gift lists with the friends list.
 */
package com.cydatia.imhapi.referralsdata.model

data class ListGift(
    val unclaimed: List<Unclaimed>,
    val pending: List<Pending>,
    val claimed: List<Claimed>,
    val friends: List<Friend>
)
