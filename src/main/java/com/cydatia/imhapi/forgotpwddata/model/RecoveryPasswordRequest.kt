package com.cydatia.imhapi.forgotpwddata.model

/**
 * The email a password-recovery code is sent to.
 */
data class RecoveryPasswordRequest(
    val email: String
)
