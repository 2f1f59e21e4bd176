/*
 * Supplies SubmitVerificationWorker.Factory objects through Dagger's Factory interface: get takes
 * a SelfieService from the stored provider and passes it to newInstance, so each get call builds a
 * new Factory.
 */
package com.jalrador.sdk2.inquiry.selfie.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitVerificationWorker_Factory_Factory implements Factory<SubmitVerificationWorker.Factory> {
  private final Provider<SelfieService> serviceProvider;

  public SubmitVerificationWorker_Factory_Factory(Provider<SelfieService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubmitVerificationWorker.Factory get() {
    // The provider is queried on every call, so whether the service is shared depends on how that
    // provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static SubmitVerificationWorker_Factory_Factory create(
      Provider<SelfieService> serviceProvider) {
    return new SubmitVerificationWorker_Factory_Factory(serviceProvider);
  }

  /**
   * Lets a caller that already holds a SelfieService build the Factory directly, without any
   * provider.
   */
  public static SubmitVerificationWorker.Factory newInstance(SelfieService service) {
    return new SubmitVerificationWorker.Factory(service);
  }
}
