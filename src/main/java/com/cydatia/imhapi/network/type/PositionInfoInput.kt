/*
 * Carries the symbol that PositionInfoInput_InputAdapter writes under the key symbol.
 */
package com.cydatia.imhapi.network.type

data class PositionInfoInput(
    val symbol: String
)
