/*
 * Serves logo requests for the repository interface by passing each straight to the data source,
 * with no caching, mapping or error handling.
 */
package com.cydatia.imhapi.domain.logo

import android.content.Context
import com.cydatia.imhapi.logodata.repository.LogoRepository
import com.cydatia.imhapi.logodata.source.LogoDataSource
import com.cydatia.imhapi.network.model.logo.LogoModel
import com.cydatia.imhapi.network.request.logo.LogoRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

internal class LogoUseCase(
    private val logoDataSource: LogoDataSource
) : LogoRepository {
    override suspend fun get(context: Context, logoRequest: LogoRequest): ResultType<LogoModel, ErrorType> {
        // Success or error comes back from the data source unchanged.
        return logoDataSource.get(context, logoRequest)
    }
}
