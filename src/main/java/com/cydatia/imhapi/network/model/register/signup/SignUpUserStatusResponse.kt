/*
 * Holds one status string and, unlike SignUpModel, is not Parcelable.
 */
package com.cydatia.imhapi.network.model.register.signup

data class SignUpUserStatusResponse(
    val status: String
)
