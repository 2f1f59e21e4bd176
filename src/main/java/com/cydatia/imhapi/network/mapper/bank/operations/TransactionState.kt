/*
 * Transaction states, each paired with the string value it stands for.
 */
package com.cydatia.imhapi.network.mapper.bank.operations

enum class TransactionState(val value: String) {
    /**
     * Multiword constants carry values that differ from their names, so match incoming strings
     * against value, not name.
     */
    PENDING_CONFIRM("PENDINGCONFIRM"),
    PENDING_TRANSFER("PENDINGTRANSFER"),
    FUNDS_IN_TRANSFERED("FUNDSINTTRANSFERED"),
    FUNDS_IN_HAPI_US("FUNDSINHAPIUS"),
    FUNDS_ON_BROKER("FUNDSONBROKER"),
    FUNDS_ON_USER("FUNDSONUSER"),
    CANCELLED("CANCELLED"),
    PENDING("PENDING"),
    ACCEPTED("ACCEPTED"),
    REJECTED("REJECTED"),
    FILLED("FILLED");
}
