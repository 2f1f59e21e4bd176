/*
 * Refresh-token screen state with loading, error, network-error and success flags plus error
 * dialog content; Empty and its Java getter empty give every default.
 */
package com.cydatia.imhapi.login.uistate

import com.fenrinor.uikit.alerts.model.HapiDialogContentModel

data class RefreshTokenUiState(
    val isLoading: Boolean = false,
    var isError: Boolean = false,
    val isErrorNetwork: Boolean = false,
    val isSuccess: Boolean = false,
    val dialogContentError: HapiDialogContentModel = HapiDialogContentModel()
) {
    companion object {
        val Empty = RefreshTokenUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
