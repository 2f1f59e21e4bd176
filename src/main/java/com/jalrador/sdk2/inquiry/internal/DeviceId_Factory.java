/*
 * Supplies DeviceId objects by taking a Context from the held provider and passing it to the
 * DeviceId constructor through newInstance.
 */
package com.jalrador.sdk2.inquiry.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceId_Factory implements Factory<DeviceId> {
  private final Provider<Context> contextProvider;

  public DeviceId_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceId get() {
    // No instance is kept, so each call builds a new DeviceId.
    return newInstance(contextProvider.get());
  }

  public static DeviceId_Factory create(Provider<Context> contextProvider) {
    return new DeviceId_Factory(contextProvider);
  }

  public static DeviceId newInstance(Context context) {
    return new DeviceId(context);
  }
}
