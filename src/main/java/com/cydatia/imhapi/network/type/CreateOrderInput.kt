/*
 * Order input where limitPrice and stopPrice default to Optional.Absent, so they are omitted
 * unless set; every other field is required.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.Optional

data class CreateOrderInput(
    val action: String,
    val type: String,
    val limitPrice: Optional<String> = Optional.Absent,
    val stopPrice: Optional<String> = Optional.Absent,
    val quantity: Double,
    val quantityType: String,
    val marketTime: String,
    val ticker: String,
    val tradingType: String
)
