/*
 * Holds the country, phone, email and password strings for a sign-up as one immutable value.
 */
package com.cydatia.imhapi.network.type

data class SignUpUserInput(
    val country: String,
    val phone: String,
    val email: String,
    val password: String,
)
