/*
 * Dagger factory that supplies a String from the static NetworkConstants.viewRegistry() and
 * rejects a null result. Being stateless, it is handed out as a single lazily built instance.
 */
package com.jalrador.sdk2.inquiry.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkConstants_ViewRegistryFactory implements Factory<String> {
  @Override
  public String get() {
    return viewRegistry();
  }

  public static NetworkConstants_ViewRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String viewRegistry() {
    return Preconditions.checkNotNullFromProvides(NetworkConstants.viewRegistry());
  }

  private static final class InstanceHolder {
    private static final NetworkConstants_ViewRegistryFactory INSTANCE = new NetworkConstants_ViewRegistryFactory();
  }
}
