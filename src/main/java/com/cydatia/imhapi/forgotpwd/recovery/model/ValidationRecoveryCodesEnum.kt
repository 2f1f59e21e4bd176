/*
 * Gives each password-recovery and recovery-validation outcome a fixed ten-digit string code,
 * which callers read through the code property.
 */
package com.cydatia.imhapi.forgotpwd.recovery.model

enum class ValidationRecoveryCodesEnum(val code: String) {
    RECOVERY_PASSWORD_HANDLER("0102010501"),
    USER_DOENST_EXISTS_FAILURES("0102010601"),
    UNEXPECTED_FAILURES("0102010602"),

    VALIDATE_RECOVERY_PASSWORD_HANDLER("0102010701"),
    VALIDATE_USER_DOENST_EXISTS_FAILURES("0102010801"),
    VALIDATE_INVALID_CODE_FAILURES("0102010802"),
    VALIDATE_UNEXPECTED_FAILURES("0102010803")

}
