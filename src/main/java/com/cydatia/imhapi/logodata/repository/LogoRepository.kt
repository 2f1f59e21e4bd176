/*
 * Declares the contract for fetching a logo as one suspending result that holds either a LogoModel
 * or an ErrorType.
 */
package com.cydatia.imhapi.logodata.repository

import android.content.Context
import com.cydatia.imhapi.network.model.logo.LogoModel
import com.cydatia.imhapi.network.request.logo.LogoRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

internal interface LogoRepository {

    suspend fun get(context: Context, logoRequest: LogoRequest): ResultType<LogoModel, ErrorType>

}
