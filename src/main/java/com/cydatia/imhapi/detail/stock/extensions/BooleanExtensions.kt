/*
 * Maps a Boolean to a trading type string: true gives CRYPTO, false STOCKS.
 */
package com.cydatia.imhapi.detail.stock.extensions

fun Boolean.toTradingType():String = if(this) "CRYPTO" else "STOCKS"
