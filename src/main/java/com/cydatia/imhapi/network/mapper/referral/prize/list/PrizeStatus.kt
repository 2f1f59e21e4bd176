/*
 * Lists prize status values, each carrying a string equal to its constant name.
 */
package com.cydatia.imhapi.network.mapper.referral.prize.list

enum class PrizeStatus(val value: String) {
    PROVIDER_VERIFIED("PROVIDER_VERIFIED"),
    NOT_VERIFIED("NOT_VERIFIED"),
    OPEN("OPEN"),
    PROGRESS("PROGRESS"),
    CLOSED("CLOSED"),
}
