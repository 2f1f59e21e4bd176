/*
 * Holds the email, token and new password for a reset, kept untrimmed.
 */
package com.cydatia.imhapi.forgotpwddata.model

data class ResetPasswordRequest(
    val email: String,
    val token: String,
    val password: String
)
