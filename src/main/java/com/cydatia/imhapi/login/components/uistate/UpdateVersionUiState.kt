/*
 * Immutable update-prompt state: a mandatory flag and two version strings; EMPTY is the
 * all-default instance.
 */
package com.cydatia.imhapi.login.components.uistate

data class UpdateVersionUiState(
    val isMandatoryUpdate: Boolean = false,
    val appVersion: String = "",
    val firebaseVersion: String = ""
){
    companion object {
        val EMPTY = UpdateVersionUiState()
    }
}
