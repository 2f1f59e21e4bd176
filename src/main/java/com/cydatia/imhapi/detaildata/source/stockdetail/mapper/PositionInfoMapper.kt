/*
 * Converts a bare symbol string into a PositionInfoRequest, and that request into the
 * PositionInfoInput the position query takes, copying the symbol unchanged.
 */
package com.cydatia.imhapi.detaildata.source.stockdetail.mapper

import com.cydatia.imhapi.detaildata.source.stockdetail.model.PositionInfoRequest
import com.cydatia.imhapi.network.type.PositionInfoInput

fun PositionInfoRequest.toRequestInput(): PositionInfoInput {
    return PositionInfoInput(symbol = this.symbol)
}

fun String.symbolToPositionInfoRequest() = PositionInfoRequest(this)
