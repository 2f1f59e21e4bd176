/*
 * Builds a LoginModel from a refresh-token mutation result, pairing the new tokens it returned
 * with a user id supplied by the caller.
 */
package com.cydatia.imhapi.network.mapper.refreshToken

import com.cydatia.imhapi.network.RefreshTokenMutation
import com.cydatia.imhapi.network.model.login.LoginModel

object RefreshTokenMapper {

    /**
     * The user id is copied through unchanged and may be null.
     */
    fun transformResponseToModel(refreshTokenMutation: RefreshTokenMutation.RefreshToken, userId: String?): LoginModel {
        return LoginModel(
            refreshToken = refreshTokenMutation.refreshToken,
            token = refreshTokenMutation.token,
            userId = userId
        )
    }

}
