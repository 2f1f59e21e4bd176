/*
 * Builds UiTransitionWorker.Factory objects for Dagger injection from a UiService and a Moshi
 * instance, each supplied through its own Provider.
 */
package com.jalrador.sdk2.inquiry.ui.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiTransitionWorker_Factory_Factory implements Factory<UiTransitionWorker.Factory> {
  private final Provider<UiService> uiServiceProvider;

  private final Provider<Moshi> moshiProvider;

  public UiTransitionWorker_Factory_Factory(Provider<UiService> uiServiceProvider,
      Provider<Moshi> moshiProvider) {
    this.uiServiceProvider = uiServiceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UiTransitionWorker.Factory get() {
    // Both providers are queried on every call, so each get returns a new Factory; whether the
    // service and Moshi instances are shared depends on how those providers are scoped.
    return newInstance(uiServiceProvider.get(), moshiProvider.get());
  }

  public static UiTransitionWorker_Factory_Factory create(Provider<UiService> uiServiceProvider,
      Provider<Moshi> moshiProvider) {
    return new UiTransitionWorker_Factory_Factory(uiServiceProvider, moshiProvider);
  }

  /**
   * Lets callers build a Factory directly from already-resolved dependencies, bypassing the
   * providers.
   */
  public static UiTransitionWorker.Factory newInstance(UiService uiService, Moshi moshi) {
    return new UiTransitionWorker.Factory(uiService, moshi);
  }
}
