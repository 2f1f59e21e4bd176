/*
 * Carries only the symbol a position-info request is made for.
 */
package com.cydatia.imhapi.detaildata.source.stockdetail.model

data class PositionInfoRequest(val symbol: String)
