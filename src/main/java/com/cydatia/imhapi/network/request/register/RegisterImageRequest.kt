package com.cydatia.imhapi.network.request.register

/**
 * An identity image to upload during registration.
 */
data class RegisterImageRequest(val image: String)
