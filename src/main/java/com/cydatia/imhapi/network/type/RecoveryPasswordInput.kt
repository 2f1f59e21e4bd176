/*
 * Carries the email that RecoveryPasswordInput_InputAdapter writes as its only key.
 */
package com.cydatia.imhapi.network.type

data class RecoveryPasswordInput(
    val email: String
)
