/*
 * Supplies CreateInquiryWorker.Factory objects by combining an InquiryService with a Moshi
 * instance taken from two providers. get() resolves the service first, then Moshi, and passes both
 * to newInstance, which only calls the constructor. create() builds this wrapper from the
 * providers without resolving them.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.squareup.moshi.Moshi;
import com.jalrador.sdk2.inquiry.internal.network.InquiryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInquiryWorker_Factory_Factory implements Factory<CreateInquiryWorker.Factory> {
  private final Provider<InquiryService> serviceProvider;

  private final Provider<Moshi> moshiProvider;

  public CreateInquiryWorker_Factory_Factory(Provider<InquiryService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    this.serviceProvider = serviceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CreateInquiryWorker.Factory get() {
    return newInstance(serviceProvider.get(), moshiProvider.get());
  }

  public static CreateInquiryWorker_Factory_Factory create(Provider<InquiryService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    return new CreateInquiryWorker_Factory_Factory(serviceProvider, moshiProvider);
  }

  /**
   * Usable directly when both values are already at hand, skipping the providers.
   */
  public static CreateInquiryWorker.Factory newInstance(InquiryService service, Moshi moshi) {
    return new CreateInquiryWorker.Factory(service, moshi);
  }
}
