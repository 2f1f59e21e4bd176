/*
 * Holds the logout screen's loading, error and success flags plus the error dialog content; Empty
 * is the all-defaults starting state.
 */
package com.cydatia.imhapi.settings.uistate

import com.fenrinor.uikit.alerts.model.HapiDialogContentModel

data class LogoutUiState(
    val isLoading: Boolean = false,
    var isError: Boolean = false,
    val isSuccess: Boolean = false,
    val dialogContentError: HapiDialogContentModel = HapiDialogContentModel()
) {

    companion object {
        val Empty = LogoutUiState()
        @get:JvmName("empty") val empty get() = Empty
    }

}
