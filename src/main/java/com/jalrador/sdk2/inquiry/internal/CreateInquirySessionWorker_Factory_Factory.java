/*
 * Supplies CreateInquirySessionWorker.Factory objects from an InquiryService provider and a
 * DeviceId provider. get() resolves both and forwards them to newInstance, which only calls the
 * constructor.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.jalrador.sdk2.inquiry.internal.network.InquiryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInquirySessionWorker_Factory_Factory implements Factory<CreateInquirySessionWorker.Factory> {
  private final Provider<InquiryService> serviceProvider;

  private final Provider<DeviceId> deviceIdProvider;

  public CreateInquirySessionWorker_Factory_Factory(Provider<InquiryService> serviceProvider,
      Provider<DeviceId> deviceIdProvider) {
    this.serviceProvider = serviceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public CreateInquirySessionWorker.Factory get() {
    // Each call resolves both providers again and builds a new Factory. Whether the service or
    // device id is shared therefore depends on what those providers return, not on this class.
    return newInstance(serviceProvider.get(), deviceIdProvider.get());
  }

  public static CreateInquirySessionWorker_Factory_Factory create(
      Provider<InquiryService> serviceProvider, Provider<DeviceId> deviceIdProvider) {
    return new CreateInquirySessionWorker_Factory_Factory(serviceProvider, deviceIdProvider);
  }

  public static CreateInquirySessionWorker.Factory newInstance(InquiryService service,
      DeviceId deviceId) {
    return new CreateInquirySessionWorker.Factory(service, deviceId);
  }
}
