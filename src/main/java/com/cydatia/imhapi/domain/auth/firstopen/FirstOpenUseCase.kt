/*
 * Implements FirstOpenRepository by passing both the first-open check and the save straight to
 * FirstOpenDataSource, adding no logic of its own.
 */
package com.cydatia.imhapi.domain.auth.firstopen

import com.cydatia.imhapi.logindata.repository.firstopen.FirstOpenRepository
import com.cydatia.imhapi.logindata.source.firstopen.FirstOpenDataSource

class FirstOpenUseCase(private val firstOpenDataSource: FirstOpenDataSource) : FirstOpenRepository {

    override suspend fun get(): Boolean {
        return firstOpenDataSource.get()
    }

    override suspend fun save() {
        firstOpenDataSource.save()
    }
}
