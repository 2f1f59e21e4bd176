/*
 * Operation kinds, each carrying a string value equal to its name.
 */
package com.cydatia.imhapi.network.mapper.bank.operations

enum class OperationType(val value: String) {
    IN("IN"),
    OUT("OUT"),
    BUY("BUY"),
    SELL("SELL"),
    LIQUIDATE("LIQUIDATE");
}
