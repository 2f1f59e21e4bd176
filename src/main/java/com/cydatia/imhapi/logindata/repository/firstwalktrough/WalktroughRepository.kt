/*
 * Declares a no-argument save and a read that returns a flow of nullable booleans.
 */
package com.cydatia.imhapi.logindata.repository.firstwalktrough

import kotlinx.coroutines.flow.Flow

interface WalktroughRepository {
    suspend fun save()
    suspend fun get(): Flow<Boolean?>
}
