/*
 * Dagger factory that asks a NetworkModule for a String based on a Context taken from its
 * provider. The provider is read and the module is called again on every get, with nothing cached,
 * and a null result from the module causes a throw.
 */
package com.jalrador.sdk2.inquiry.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_StyleVariantFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_StyleVariantFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return styleVariant(module, contextProvider.get());
  }

  public static NetworkModule_StyleVariantFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_StyleVariantFactory(module, contextProvider);
  }

  public static String styleVariant(NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.styleVariant(context));
  }
}
