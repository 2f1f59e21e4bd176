/*
 * Supplies GovernmentIdFrontFeed objects to Dagger: get resolves a GovernmentIdProcessor and the
 * parsed ID side result channel from the stored providers and passes them, in that order, to the
 * feed's constructor through newInstance. create only wraps the providers, so nothing is resolved
 * until get runs.
 */
package com.jalrador.sdk2.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Result;

import kotlinx.coroutines.channels.Channel;

public final class GovernmentIdFrontFeed_Factory implements Factory<GovernmentIdFrontFeed> {
  private final Provider<GovernmentIdProcessor> governmentIdProcessorProvider;

  private final Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider;

  public GovernmentIdFrontFeed_Factory(
      Provider<GovernmentIdProcessor> governmentIdProcessorProvider,
      Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    this.governmentIdProcessorProvider = governmentIdProcessorProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public GovernmentIdFrontFeed get() {
    return newInstance(governmentIdProcessorProvider.get(), channelProvider.get());
  }

  public static GovernmentIdFrontFeed_Factory create(
      Provider<GovernmentIdProcessor> governmentIdProcessorProvider,
      Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    return new GovernmentIdFrontFeed_Factory(governmentIdProcessorProvider, channelProvider);
  }

  /**
   * Constructs the feed directly without providers, so the caller chooses which processor and
   * channel instances it gets.
   */
  public static GovernmentIdFrontFeed newInstance(GovernmentIdProcessor governmentIdProcessor,
      Channel<Result<GovernmentIdProcessor.ParsedIdSide>> channel) {
    return new GovernmentIdFrontFeed(governmentIdProcessor, channel);
  }
}
