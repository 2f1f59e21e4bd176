/*
 * Carries the email that UserStatusInput_InputAdapter writes as its only key.
 */
package com.cydatia.imhapi.network.type

data class UserStatusInput(
    val email: String
)
