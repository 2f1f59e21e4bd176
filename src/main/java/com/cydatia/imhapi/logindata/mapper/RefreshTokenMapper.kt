/*
 * Converts a refresh-token request to the network input, and a raw token string back to a request.
 */
package com.cydatia.imhapi.logindata.mapper

import com.cydatia.imhapi.logindata.model.RefreshTokenRequest
import com.cydatia.imhapi.network.type.RefreshTokenInput

object RefreshTokenMapper {
    /**
     * Throws if refreshToken is null.
     */
    fun transformRefreshTokenRequestToInput(request: RefreshTokenRequest): RefreshTokenInput =
        RefreshTokenInput(request.refreshToken!!)

    fun transformDataToRefreshTokenRequest(refreshToken: String): RefreshTokenRequest =
        RefreshTokenRequest(refreshToken)
}
