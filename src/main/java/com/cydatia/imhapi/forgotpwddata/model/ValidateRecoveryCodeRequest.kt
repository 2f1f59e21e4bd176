/*
 * Holds the email and recovery code to validate, kept untrimmed.
 */
package com.cydatia.imhapi.forgotpwddata.model

data class ValidateRecoveryCodeRequest(
    val email: String,
    val code: String
)
