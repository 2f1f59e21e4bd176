/*
 * Immutable state holding an optional share link, which starts loading and visible, with no error
 * and no link.
 */
package com.cydatia.imhapi.referrals.ui.state

data class ReferralUiState(
    val isLoading: Boolean = true,
    val shareLink: String? = null,
    val isVisible: Boolean = true,
    val isError: Boolean = false
) {

    companion object {
        val Empty = ReferralUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
