/*
 * Builds GovernmentIdBarcodePdf417Feed instances for Dagger by taking a GovernmentIdProcessor and
 * a parsed ID side result channel from two providers on every get call. The static create method
 * only stores the providers, and newInstance does the plain construction. Callers that already
 * hold both dependencies can use newInstance and skip the providers. Whether repeated get calls
 * share a processor or channel depends on what each provider returns.
 */
package com.jalrador.sdk2.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Result;

import kotlinx.coroutines.channels.Channel;

public final class GovernmentIdBarcodePdf417Feed_Factory implements Factory<GovernmentIdBarcodePdf417Feed> {
  private final Provider<GovernmentIdProcessor> governmentIdProcessorProvider;

  private final Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider;

  public GovernmentIdBarcodePdf417Feed_Factory(
      Provider<GovernmentIdProcessor> governmentIdProcessorProvider,
      Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    this.governmentIdProcessorProvider = governmentIdProcessorProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public GovernmentIdBarcodePdf417Feed get() {
    // Dependencies are resolved here, when get runs, not when the factory is built.
    return newInstance(governmentIdProcessorProvider.get(), channelProvider.get());
  }

  public static GovernmentIdBarcodePdf417Feed_Factory create(
      Provider<GovernmentIdProcessor> governmentIdProcessorProvider,
      Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    return new GovernmentIdBarcodePdf417Feed_Factory(governmentIdProcessorProvider, channelProvider);
  }

  public static GovernmentIdBarcodePdf417Feed newInstance(
      GovernmentIdProcessor governmentIdProcessor,
      Channel<Result<GovernmentIdProcessor.ParsedIdSide>> channel) {
    return new GovernmentIdBarcodePdf417Feed(governmentIdProcessor, channel);
  }
}
