/*
 * Supplies the RegisterFormRepository implementation whose register call takes a Context and a
 * RegisterFormRequest and returns a ResultType typed on RegisterFormModel and an ErrorType
 * subtype.
 */
package com.cydatia.imhapi.registerdata.source

import android.content.Context

import com.cydatia.imhapi.network.model.register.item.RegisterFormModel
import com.cydatia.imhapi.network.request.register.RegisterFormRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.repository.RegisterFormRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and can be swapped through the constructor, for
 * example in tests.
 */
class RegisterFormDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : RegisterFormRepository {

    /**
     * As a suspend function, this must be called from a coroutine.
     */
    override suspend fun register(
        context: Context,
        registerFormRequest: RegisterFormRequest
    ): ResultType<RegisterFormModel, out ErrorType> {

        TODO("Not yet implemented")
    }
}
