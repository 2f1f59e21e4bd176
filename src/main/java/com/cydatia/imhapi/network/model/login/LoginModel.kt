package com.cydatia.imhapi.network.model.login

/**
 * A signed-in session: both tokens and the user id (the token's subject).
 */
data class LoginModel(
    val refreshToken: String,
    val token: String,
    val userId: String?
)
