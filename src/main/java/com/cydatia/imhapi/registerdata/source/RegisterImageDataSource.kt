/*
 * Supplies the RegisterImageRepository implementation whose image call takes a Context and a
 * RegisterImageRequest and returns a ResultType typed on RegisterImageModel and an ErrorType
 * subtype.
 */
package com.cydatia.imhapi.registerdata.source

import android.content.Context

import com.cydatia.imhapi.network.model.register.image.RegisterImageModel
import com.cydatia.imhapi.network.request.register.RegisterImageRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.repository.RegisterImageRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced through the constructor.
 */
class RegisterImageDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : RegisterImageRepository {

    /**
     * The error side is declared as out ErrorType, so any ErrorType subtype may be returned.
     */
    override suspend fun image(
        context: Context,
        request: RegisterImageRequest
    ): ResultType<RegisterImageModel, out ErrorType> {
        TODO("Not yet implemented")
    }
}
