/*
 * Implements FirstUseRepository by passing each get and save call straight to FirstUseDataSource,
 * adding no logic of its own.
 */
package com.cydatia.imhapi.domain.auth.firstuse

import com.cydatia.imhapi.logindata.repository.firstuse.FirstUseRepository
import com.cydatia.imhapi.logindata.source.firstuse.FirstUseDataSource

class FirstUseUseCase constructor(
    private val firstUseDataSource: FirstUseDataSource
) : FirstUseRepository {
    override suspend fun get(): Boolean = firstUseDataSource.get()

    override suspend fun save() = firstUseDataSource.save()
}
