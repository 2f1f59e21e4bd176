/*
 * Declares the suspending call that sends a register image request, with a context, and returns
 * either the image model or an error type.
 */
package com.cydatia.imhapi.registerdata.repository

import android.content.Context

import com.cydatia.imhapi.network.model.register.image.RegisterImageModel
import com.cydatia.imhapi.network.request.register.RegisterImageRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface RegisterImageRepository {

    suspend fun image(
        context: Context,
        request: RegisterImageRequest,
    ): ResultType<RegisterImageModel, ErrorType>
}
