/*
 * Supplies CheckInquiryWorker.Factory instances. It takes an InquiryService and a DeviceId from
 * two providers and passes them, in that order, to the constructor through newInstance. create()
 * is the static way to build this provider wrapper. newInstance skips the providers when the
 * caller already holds both values.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.jalrador.sdk2.inquiry.internal.network.InquiryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInquiryWorker_Factory_Factory implements Factory<CheckInquiryWorker.Factory> {
  private final Provider<InquiryService> serviceProvider;

  private final Provider<DeviceId> deviceIdProvider;

  public CheckInquiryWorker_Factory_Factory(Provider<InquiryService> serviceProvider,
      Provider<DeviceId> deviceIdProvider) {
    this.serviceProvider = serviceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public CheckInquiryWorker.Factory get() {
    // Both providers are read left to right on every call, and no result is kept between calls.
    return newInstance(serviceProvider.get(), deviceIdProvider.get());
  }

  public static CheckInquiryWorker_Factory_Factory create(Provider<InquiryService> serviceProvider,
      Provider<DeviceId> deviceIdProvider) {
    return new CheckInquiryWorker_Factory_Factory(serviceProvider, deviceIdProvider);
  }

  public static CheckInquiryWorker.Factory newInstance(InquiryService service, DeviceId deviceId) {
    return new CheckInquiryWorker.Factory(service, deviceId);
  }
}
