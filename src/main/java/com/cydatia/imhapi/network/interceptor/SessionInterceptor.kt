/*
 * Adds a bearer Authorization header to every outgoing OkHttp request, reading the token from the
 * locally stored user at request time.
 */
package com.cydatia.imhapi.network.interceptor

import android.content.Context

import com.cydatia.imhapi.database.repository.LocalDatabaseAccess

import okhttp3.Interceptor
import okhttp3.Response

class SessionInterceptor(private val context: Context): Interceptor {

    private lateinit var localDatabaseAccess: LocalDatabaseAccess


    override fun intercept(chain: Interceptor.Chain): Response {
        localDatabaseAccess = LocalDatabaseAccess(context)
        val currentRequest = chain.request()
        val requestBuilder = currentRequest.newBuilder()
        // With no stored user or token the header is still added, with nothing after Bearer.
        val auth = localDatabaseAccess.getUser()?.getToken() ?: run { "" }
        requestBuilder.addHeader("Authorization", "Bearer $auth")

        return chain.proceed(requestBuilder.build())
    }
}
