/*
 * Dagger factory that supplies a String by calling NetworkConstants.Companion.viewRegistry() and
 * throwing if the result is null. It holds no state, so create always returns one shared instance.
 */
package com.jalrador.sdk2.inquiry.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkConstants_Companion_ViewRegistryFactory implements Factory<String> {
  @Override
  public String get() {
    return viewRegistry();
  }

  public static NetworkConstants_Companion_ViewRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String viewRegistry() {
    return Preconditions.checkNotNullFromProvides(NetworkConstants.Companion.viewRegistry());
  }

  /**
   * The holder class is initialised on the first call to create, and JVM class initialisation
   * makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final NetworkConstants_Companion_ViewRegistryFactory INSTANCE = new NetworkConstants_Companion_ViewRegistryFactory();
  }
}
