/*
 * Email and password, which LoginInput_InputAdapter writes in that order.
 */
package com.cydatia.imhapi.network.type

data class LoginInput(
    val email: String,
    val password: String
)
