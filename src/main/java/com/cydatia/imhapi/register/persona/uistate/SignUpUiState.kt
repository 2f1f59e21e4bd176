/*
 * Holds the sign-up request's loading, error and success flags plus an optional message; the
 * default state starts as loading.
 */
package com.cydatia.imhapi.register.persona.uistate

data class SignUpUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null
) {
    companion object {
        val Empty = SignUpUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
