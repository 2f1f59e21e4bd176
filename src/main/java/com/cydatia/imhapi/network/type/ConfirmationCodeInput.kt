/*
 * Input pairing an email address with a confirmation code, compared by value.
 */
package com.cydatia.imhapi.network.type

data class ConfirmationCodeInput(
    val email: String,
    val code: String
)
