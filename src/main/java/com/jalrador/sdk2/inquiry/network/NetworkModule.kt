/*
 * Provides the network graph as Dagger singletons. The OkHttp client applies a fixed header map
 * before the injected interceptors, and Moshi puts the injected adapter factories ahead of the
 * reflective Kotlin factory. Retrofit then joins that client and Moshi under a base URL, so every
 * service made from it shares one connection pool, one header set and one JSON setup. styleVariant
 * is unscoped, so it reads the night mode each time it is provided.
 */
package com.jalrador.sdk2.inquiry.network

import android.content.Context
import android.content.res.Configuration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The SDK's HTTP stack: one client, one Moshi, one Retrofit; services come from
 * `retrofit.create(Service::class.java)`.
 */
@Module
internal class NetworkModule {
    /**
     * Every request carries the given headers (replacing a header of the same name); the
     * interceptors run after that, in the set's order.
     */
    @Provides
    @Singleton
    fun okhttpClient(interceptors: Set<Interceptor>, headers: Map<String, String>): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // Because header() replaces, a map entry named Authorization would override the
                // token that checkInquiry passes as a parameter.
                headers.forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()

    /**
     * "dark" when the context shows the night theme, else "light".
     */
    @Provides
    fun styleVariant(context: Context): String =
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // uiMode packs other flags as well. Masking keeps only the night bits, so both
            // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give "light".
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            else -> "light"
        }

    /**
     * The given factories come first (polymorphic types such as sealed classes need one); any
     * other Kotlin class is read by its generated adapter where one is checked in, else
     * reflectively.
     */
    @Provides
    @Singleton
    fun moshi(adapterFactories: Set<JsonAdapter.Factory>): Moshi =
        Moshi.Builder()
            .apply { adapterFactories.forEach { add(it) } }
            .addLast(KotlinJsonAdapterFactory())
            .build()

    /**
     * [baseUrl] is [NetworkConstants.viewRegistry].
     */
    @Provides
    @Singleton
    fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
