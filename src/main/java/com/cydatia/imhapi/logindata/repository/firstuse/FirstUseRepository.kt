/*
 * Declares a suspending no-argument save and a suspending boolean read.
 */
package com.cydatia.imhapi.logindata.repository.firstuse

interface FirstUseRepository {
    suspend fun save()
    suspend fun get(): Boolean
}
