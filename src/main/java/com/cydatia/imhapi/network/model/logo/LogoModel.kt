package com.cydatia.imhapi.network.model.logo

/**
 * A ticker's logo; image is its URL.
 */
data class LogoModel(
    val symbol: String,
    val image: String?
)
