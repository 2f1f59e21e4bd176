/*
 * Carries only the symbol a ticker-detail request is made for.
 */
package com.cydatia.imhapi.detaildata.source.stockdetail.model

data class TickerDetailRequest(val symbol: String)
