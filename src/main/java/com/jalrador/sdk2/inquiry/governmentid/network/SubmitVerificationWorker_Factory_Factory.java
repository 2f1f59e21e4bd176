/*
 * Builds SubmitVerificationWorker.Factory objects for dependency injection. get() pulls a
 * GovernmentIdService from the held provider and hands it to newInstance, which only calls the
 * constructor.
 */
package com.jalrador.sdk2.inquiry.governmentid.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitVerificationWorker_Factory_Factory implements Factory<SubmitVerificationWorker.Factory> {
  private final Provider<GovernmentIdService> serviceProvider;

  public SubmitVerificationWorker_Factory_Factory(Provider<GovernmentIdService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubmitVerificationWorker.Factory get() {
    // Nothing is cached here, so each call asks the provider again and returns a new Factory.
    return newInstance(serviceProvider.get());
  }

  public static SubmitVerificationWorker_Factory_Factory create(
      Provider<GovernmentIdService> serviceProvider) {
    return new SubmitVerificationWorker_Factory_Factory(serviceProvider);
  }

  public static SubmitVerificationWorker.Factory newInstance(GovernmentIdService service) {
    return new SubmitVerificationWorker.Factory(service);
  }
}
