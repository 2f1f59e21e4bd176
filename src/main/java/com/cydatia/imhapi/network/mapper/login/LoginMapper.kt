/*
 * Maps login data between layers. A LoginRequest's email and password become a GraphQL LoginInput,
 * wrapped in a LoginMutation. The mutation's login result, together with a user id supplied
 * separately, becomes a LoginModel. An extension then turns that model into a database User
 * entity.
 */
package com.cydatia.imhapi.network.mapper.login

import com.cydatia.imhapi.database.entity.User
import com.cydatia.imhapi.network.LoginMutation
import com.cydatia.imhapi.network.model.login.LoginModel
import com.cydatia.imhapi.network.request.login.LoginRequest
import com.cydatia.imhapi.network.type.LoginInput

object LoginMapper {

    fun transformRequestToInput(loginRequest: LoginRequest): LoginInput =
        LoginInput(loginRequest.email, loginRequest.pwd)

    fun transformRequestToMutation(loginRequest: LoginRequest) =
        LoginMutation(transformRequestToInput(loginRequest))

    /**
     * The userId comes from the caller rather than the response and may be null.
     */
    fun transformResponseToModel(loginMutation: LoginMutation.Login, userId: String?): LoginModel =
        LoginModel(
            loginMutation.refreshToken,
            loginMutation.token,
            userId
        )

}

fun LoginModel.transformLoginModelToUser(): User =
    User(
        refreshToken,
        token,
        userId
    )
