/*
 * Hands out one cached ApolloClient, rebuilt only when the host or application context changes,
 * and builds a fresh Retrofit on every retrofit() call. Both read their address property at call
 * time, so a changed property takes effect on the next call.
 */
package com.cydatia.imhapi.network

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.cydatia.imhapi.network.interceptor.SessionInterceptor
import com.github.nikolaymenzhulin.flow_response_retrofit_adapter.FlowResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app's clients: one ApolloClient for the GraphQL API (with the session token on every
 * request) and Retrofit for the REST API. Addresses come from the system properties
 * "imhapi.host" and "imhapi.apiHost", defaulting to BuildConfig's HOST and API_HOST.
 */
object HapiManager {

    /**
     * Written together with apolloKey, and only inside the synchronized get, so the cached client
     * always belongs to the stored key.
     */
    private var apolloClient: ApolloClient? = null
    private var apolloKey: Pair<String, Context>? = null

    private val host: String get() = System.getProperty("imhapi.host", BuildConfig.HOST)

    private val apiHost: String get() = System.getProperty("imhapi.apiHost", BuildConfig.API_HOST)

    /** Built once, and again only when the host setting or the application changes. */
    @Synchronized
    operator fun get(context: Context): ApolloClient {
        // Keying on the application context keeps an Activity out of this long-lived object; the
        // given context is used only when applicationContext is null.
        val key = host to (context.applicationContext ?: context)
        // Reuses the client only if both the host string and the Context are equal. For example,
        // switching imhapi.host between two calls makes the second call build, store and return a
        // new client.
        return apolloClient?.takeIf { apolloKey == key } ?: ApolloClient.Builder()
            .serverUrl(key.first)
            .okHttpClient(OkHttpClient.Builder().addInterceptor(SessionInterceptor(key.second)).build())
            .build()
            .also {
                apolloClient = it
                apolloKey = key
            }
    }

    /** Plain-text bodies (the encrypted hash) come back as String, JSON bodies go through Moshi. */
    fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(apiHost)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(FlowResponseCallAdapterFactory())
        .build()
}
