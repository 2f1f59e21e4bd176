/*
 * Creates GovernmentIdFrontOrBackFeed objects for Dagger from a GovernmentIdProcessor provider and
 * a provider of the channel that carries parsed ID side results. Each get call asks both providers
 * again, so the feed receives whatever scoping those providers apply. create stores the providers,
 * and newInstance calls the constructor.
 */
package com.jalrador.sdk2.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Result;

import kotlinx.coroutines.channels.Channel;

public final class GovernmentIdFrontOrBackFeed_Factory implements Factory<GovernmentIdFrontOrBackFeed> {
  /**
   * The fields hold providers, not values, so a processor is obtained only when get runs.
   */
  private final Provider<GovernmentIdProcessor> governmentIdProcessorProvider;

  private final Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider;

  public GovernmentIdFrontOrBackFeed_Factory(
      Provider<GovernmentIdProcessor> governmentIdProcessorProvider,
      Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    this.governmentIdProcessorProvider = governmentIdProcessorProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public GovernmentIdFrontOrBackFeed get() {
    return newInstance(governmentIdProcessorProvider.get(), channelProvider.get());
  }

  public static GovernmentIdFrontOrBackFeed_Factory create(
      Provider<GovernmentIdProcessor> governmentIdProcessorProvider,
      Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    return new GovernmentIdFrontOrBackFeed_Factory(governmentIdProcessorProvider, channelProvider);
  }

  /**
   * The argument order matches the feed constructor: processor first, then channel.
   */
  public static GovernmentIdFrontOrBackFeed newInstance(GovernmentIdProcessor governmentIdProcessor,
      Channel<Result<GovernmentIdProcessor.ParsedIdSide>> channel) {
    return new GovernmentIdFrontOrBackFeed(governmentIdProcessor, channel);
  }
}
