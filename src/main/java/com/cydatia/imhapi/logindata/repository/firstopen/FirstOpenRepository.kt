/*
 * Declares a suspending save with no arguments and a suspending boolean read.
 */
package com.cydatia.imhapi.logindata.repository.firstopen

interface FirstOpenRepository {
    suspend fun save()
    suspend fun get(): Boolean
}
