/*
 * Dagger factory that builds an OkHttpClient by passing a NetworkModule a set of interceptors and
 * a map of headers, each taken from its provider. The static okhttpClient does the actual work, so
 * generated code can call it without a factory instance, and it throws if the module returns null.
 */
package com.jalrador.sdk2.inquiry.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_OkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Map<String, String>> headersProvider;

  public NetworkModule_OkhttpClientFactory(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Map<String, String>> headersProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read at get time rather than at construction, and the module is called
    // again on each get; nothing is cached here.
    return okhttpClient(module, interceptorsProvider.get(), headersProvider.get());
  }

  public static NetworkModule_OkhttpClientFactory create(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Map<String, String>> headersProvider) {
    return new NetworkModule_OkhttpClientFactory(module, interceptorsProvider, headersProvider);
  }

  public static OkHttpClient okhttpClient(NetworkModule instance, Set<Interceptor> interceptors,
      Map<String, String> headers) {
    return Preconditions.checkNotNullFromProvides(instance.okhttpClient(interceptors, headers));
  }
}
