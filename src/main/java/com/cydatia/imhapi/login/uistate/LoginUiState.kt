/*
 * Login screen state with loading, error, network-error, success and unmigrated-user flags plus
 * error dialog content; Empty holds every default.
 */
package com.cydatia.imhapi.login.uistate

import com.fenrinor.uikit.alerts.model.HapiDialogContentModel

data class LoginUiState(
    val isLoading: Boolean = false,
    var isError: Boolean = false,
    val isErrorNetwork: Boolean = false,
    val isSuccess: Boolean = false,
    val isUserMigratedError: Boolean = false,
    val dialogContentError: HapiDialogContentModel = HapiDialogContentModel()
) {
    companion object {
        val Empty = LoginUiState()
        /**
         * Java callers reach the same Empty instance through a getter named empty.
         */
        @get:JvmName("empty") val empty get() = Empty
    }
}
