/*
 * Pairs refresh-token and recovery-password validation outcomes with fixed code strings exposed
 * through code.
 */
package com.cydatia.imhapi.login.model

enum class ValidationRefreshTokenCodesEnum(val code : String){
    VALIDATE_RECOVERY_PASSWORD_HANDLE("0102010301"),
    INVALID_TOKEN_FAILURES("0102010401"),
    UNEXPECTED_FAILURES("0102010402"),
    USER_RESTRICTED("0102010403")
}
