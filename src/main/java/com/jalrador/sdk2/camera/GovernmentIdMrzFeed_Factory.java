/*
 * Produces GovernmentIdMrzFeed instances for Dagger: get takes a GovernmentIdProcessor and a
 * channel of Result-wrapped parsed ID sides from the stored providers and hands both to
 * newInstance, which calls the feed's constructor. create is the static entry point and only
 * stores the providers.
 */
package com.jalrador.sdk2.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Result;

import kotlinx.coroutines.channels.Channel;

public final class GovernmentIdMrzFeed_Factory implements Factory<GovernmentIdMrzFeed> {
  private final Provider<GovernmentIdProcessor> governmentIdProcessorProvider;

  private final Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider;

  public GovernmentIdMrzFeed_Factory(Provider<GovernmentIdProcessor> governmentIdProcessorProvider,
      Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    this.governmentIdProcessorProvider = governmentIdProcessorProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public GovernmentIdMrzFeed get() {
    // Both providers are queried on every call, processor first and then channel. If a provider
    // throws, construction stops before the feed exists.
    return newInstance(governmentIdProcessorProvider.get(), channelProvider.get());
  }

  public static GovernmentIdMrzFeed_Factory create(
      Provider<GovernmentIdProcessor> governmentIdProcessorProvider,
      Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    return new GovernmentIdMrzFeed_Factory(governmentIdProcessorProvider, channelProvider);
  }

  public static GovernmentIdMrzFeed newInstance(GovernmentIdProcessor governmentIdProcessor,
      Channel<Result<GovernmentIdProcessor.ParsedIdSide>> channel) {
    return new GovernmentIdMrzFeed(governmentIdProcessor, channel);
  }
}
