/*
 * Holds a refresh token that defaults to empty and may be null.
 */
package com.cydatia.imhapi.logindata.model

data class RefreshTokenRequest(
    var refreshToken: String? = ""
)
