/*
 * Implements RegisterImageRepository as a pass-through: image hands its context and request to the
 * injected RegisterImageDataSource and returns that source's result as is.
 */
package com.cydatia.imhapi.domain.register

import android.content.Context

import com.cydatia.imhapi.network.request.register.RegisterImageRequest
import com.cydatia.imhapi.registerdata.repository.RegisterImageRepository
import com.cydatia.imhapi.registerdata.source.RegisterImageDataSource

class RegisterImageUseCase(private val registerImageDataSource: RegisterImageDataSource)
    :RegisterImageRepository {
    /**
     * The return type is inferred from the data source's image.
     */
    override suspend fun image(
        context: Context,
        request: RegisterImageRequest
    ) = registerImageDataSource.image(context = context, request = request )
}
