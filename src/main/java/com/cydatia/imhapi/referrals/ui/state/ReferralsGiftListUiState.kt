/*
 * Holds the four gift lists plus the loading, empty-state, error and per-section title flags that
 * the gift list screen reads. Defaults leave the lists empty, loading on, error and empty-state
 * off, and all titles shown.
 */
package com.cydatia.imhapi.referrals.ui.state

import com.cydatia.imhapi.referralsdata.model.Claimed
import com.cydatia.imhapi.referralsdata.model.Friend
import com.cydatia.imhapi.referralsdata.model.Pending
import com.cydatia.imhapi.referralsdata.model.Unclaimed

data class ReferralsGiftListUiState(
    val unclaimed: List<Unclaimed> = emptyList(),
    val pending: List<Pending> = emptyList(),
    val claimed: List<Claimed> = emptyList(),
    val friends: List<Friend> = emptyList(),
    val isLoading: Boolean = true,
    val isEmptyState: Boolean = false,
    val isError: Boolean = false,
    val viewTitleUnClaimed: Boolean = true,
    val viewTitlePending: Boolean = true,
    val viewTitleUnFriends: Boolean = true,
    val viewTitleClaimed: Boolean = true
) {

    companion object {
        val Empty = ReferralsGiftListUiState()
        @get:JvmName("empty") val empty get() = Empty
        /**
         * Only the isLoading default is passed again, so Loading equals Empty field for field, and
         * data-class equality makes the two compare equal.
         */
        val Loading = ReferralsGiftListUiState(isLoading = true)
        @get:JvmName("loading") val loading get() = Loading
    }
}
