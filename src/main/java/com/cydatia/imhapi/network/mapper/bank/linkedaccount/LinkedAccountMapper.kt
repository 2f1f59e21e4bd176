/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.cydatia.imhapi.network.mapper.bank.linkedaccount

object LinkedAccountMapper {
}
