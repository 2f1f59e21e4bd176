package com.cydatia.imhapi.network.request.detail

/**
 * Asks for one ticker's detail.
 */
data class DetailRequest(val symbol: String)
