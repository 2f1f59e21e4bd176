/*
 * Immutable user-profile UI state, defaulting to a visible loading screen with blank fields; the
 * companion names status strings.
 */
package com.cydatia.imhapi.home.uistate

data class UserNameUiState(
    val userName: String? = "",
    val userStatus: String = "",
    val userCountry: String = "",
    val userEmail: String = "",
    val isLoading: Boolean = true,
    val isVisible: Boolean = true,
    val isUnauthorized: Boolean = false
) : UiStateStable {
    companion object {
        val Empty = UserNameUiState()
        @get:JvmName("empty") val empty get() = Empty
        /**
         * Each constant's value matches its name.
         */
        const val NOT_STARTED_YET = "NOT_STARTED_YET"
        const val INCOMPLETE = "INCOMPLETE"
        const val KYC_WITHOUT_COMPLETED = "KYC_WITHOUT_COMPLETED"
        const val INVESTIGATION = "INVESTIGATION"
        const val REJECTED = "REJECTED"
        const val ONBOARD_COMPLETED = "ONBOARD_COMPLETED"
        const val EMAIL_VERIFIED = "EMAIL_VERIFIED"
    }
}
