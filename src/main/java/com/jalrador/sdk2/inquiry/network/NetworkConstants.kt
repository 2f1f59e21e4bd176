package com.jalrador.sdk2.inquiry.network

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal class NetworkConstants {
    @Module
    companion object {
        /**
         * JvmStatic lets Dagger call the provider without an instance of the companion.
         */
        @JvmStatic
        @Provides
        fun viewRegistry(): String = "https://jalrador.com"
    }
}
