package com.jalrador.sdk2.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Result;

import kotlinx.coroutines.channels.Channel;

/**
 * Creates SelfieDirectionFeed objects for Dagger from a SelfieProcessor provider and a provider of
 * the channel of Result-wrapped selfie directions. get resolves both on each call and passes them
 * to newInstance, which calls the constructor. create only stores the providers.
 */
public final class SelfieDirectionFeed_Factory implements Factory<SelfieDirectionFeed> {
  private final Provider<SelfieProcessor> selfieProcessorProvider;

  private final Provider<Channel<Result<SelfiePhoto.Direction>>> channelProvider;

  public SelfieDirectionFeed_Factory(Provider<SelfieProcessor> selfieProcessorProvider,
      Provider<Channel<Result<SelfiePhoto.Direction>>> channelProvider) {
    this.selfieProcessorProvider = selfieProcessorProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public SelfieDirectionFeed get() {
    return newInstance(selfieProcessorProvider.get(), channelProvider.get());
  }

  public static SelfieDirectionFeed_Factory create(
      Provider<SelfieProcessor> selfieProcessorProvider,
      Provider<Channel<Result<SelfiePhoto.Direction>>> channelProvider) {
    return new SelfieDirectionFeed_Factory(selfieProcessorProvider, channelProvider);
  }

  /**
   * Lets callers that already hold a processor and a channel build the feed directly, skipping the
   * providers.
   */
  public static SelfieDirectionFeed newInstance(SelfieProcessor selfieProcessor,
      Channel<Result<SelfiePhoto.Direction>> channel) {
    return new SelfieDirectionFeed(selfieProcessor, channel);
  }
}
