// Stand-in for the Flow-Response-Retrofit-Adapter library (not served): a Retrofit call adapter
// for service methods returning Flow<Response<T>>. Each collection runs the call once and emits
// one Response: success with the body, or error for an HTTP error code or a failed request.
package com.github.nikolaymenzhulin.flow_response_retrofit_adapter

import com.github.nikolaymenzhulin.flow_response_retrofit_adapter.response.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse

class FlowResponseCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != Response::class.java) return null
        return FlowResponseCallAdapter<Any>(getParameterUpperBound(0, responseType as ParameterizedType))
    }

    private class FlowResponseCallAdapter<T>(private val bodyType: Type) : CallAdapter<T, Flow<Response<T>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Flow<Response<T>> = flow {
            val response = runCatching { call.clone().awaitResponse() }
            emit(
                response.fold(
                    onSuccess = { if (it.isSuccessful) Response.success(it.body()) else Response.error(HttpException(it)) },
                    onFailure = { Response.error(it) }
                )
            )
        }
    }
}
