/*
 * Maps each login validation outcome to a fixed ten-digit code string held in its code property.
 */
package com.cydatia.imhapi.login.model

enum class ValidationLoginCodesEnum(val code : String){
    AUTHENTICATE_HANDLER("0102010101"),
    USER_DOESNT_EXISTS_FAILURES("0102010201"),
    INVALID_CREDENTIALS_FAILURES("0102010202"),
    UNEXPECTED_FAILURES("0102010203"),
    USER_RESTRICTED("0102010204"),
    USER_NOT_MIGRATED("0102010205")
}
