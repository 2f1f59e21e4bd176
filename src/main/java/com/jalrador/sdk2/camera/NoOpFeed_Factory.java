/*
 * Builds NoOpFeed objects for Dagger from a parsed ID side result channel alone; unlike the ID
 * feed factories it takes no GovernmentIdProcessor. get resolves the channel from its provider on
 * each call and then calls the constructor.
 */
package com.jalrador.sdk2.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Result;

import kotlinx.coroutines.channels.Channel;

public final class NoOpFeed_Factory implements Factory<NoOpFeed> {
  private final Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider;

  public NoOpFeed_Factory(Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    this.channelProvider = channelProvider;
  }

  @Override
  public NoOpFeed get() {
    return newInstance(channelProvider.get());
  }

  public static NoOpFeed_Factory create(Provider<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> channelProvider) {
    return new NoOpFeed_Factory(channelProvider);
  }

  public static NoOpFeed newInstance(Channel<Result<GovernmentIdProcessor.ParsedIdSide>> channel) {
    return new NoOpFeed(channel);
  }
}
