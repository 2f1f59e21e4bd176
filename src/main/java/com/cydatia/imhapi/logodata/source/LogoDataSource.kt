/*
 * Implements LogoRepository's get for a context and a logo request, taking a coroutine dispatcher
 * that defaults to Dispatchers.IO.
 */
package com.cydatia.imhapi.logodata.source

import android.content.Context
import com.cydatia.imhapi.logodata.repository.LogoRepository
import com.cydatia.imhapi.network.model.logo.LogoModel
import com.cydatia.imhapi.network.request.logo.LogoRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class LogoDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LogoRepository {

    override suspend fun get(context: Context, logoRequest: LogoRequest): ResultType<LogoModel, ErrorType> {
        TODO("Not yet implemented")
    }

}
