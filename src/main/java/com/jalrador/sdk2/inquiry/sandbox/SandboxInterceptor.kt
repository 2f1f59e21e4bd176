/*
 * Adds the status held by the sandbox flags as a Debug-Forced-Status header on every request
 * passing through the OkHttp chain. While no status is set, requests go on unchanged.
 */
package com.jalrador.sdk2.inquiry.sandbox

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server the outcome a sandbox inquiry is to end with: the status the sandbox button last
 * set, on every request while one is set.
 */
class SandboxInterceptor @Inject constructor(private val sandboxFlags: SandboxFlags) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val status = sandboxFlags.debugForcedStatus ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Debug-Forced-Status", status).build())
    }
}
