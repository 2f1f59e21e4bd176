package com.jalrador.sdk2.inquiry.network

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal class NetworkConstants {
    @Module
    companion object {
        /**
         * JvmStatic lets Dagger call the provider without an instance of the companion. The API's
         * base URL; the setting sdk2.baseUrl points it elsewhere (a local server in tests).
         */
        @JvmStatic
        @Provides
        fun viewRegistry(): String = System.getProperty("sdk2.baseUrl", "https://jalrador.com")
    }
}
