/*
 * Enumerates two quantity units, DOLLARS and SHARES, as plain values.
 */
package com.cydatia.imhapi.detail.stock.type

enum class QuantityType {
    DOLLARS, SHARES
}
