/*
 * Compliance screen state: the defaults mean loading, no error and no URL, shared as Empty and
 * through a JVM getter named empty.
 */
package com.cydatia.imhapi.compliance.uistate

data class EncryptComplianceUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val complianceWebUrl: String? = null
) {
    companion object {
        val Empty = EncryptComplianceUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
