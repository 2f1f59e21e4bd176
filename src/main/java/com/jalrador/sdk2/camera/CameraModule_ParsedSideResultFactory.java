/*
 * Adapts CameraModule's parsedSideResult method to Dagger's Factory interface: each get call asks
 * the stored module for the channel that carries parsed ID side results and fails instead of
 * returning null.
 */
package com.jalrador.sdk2.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Result;

import kotlinx.coroutines.channels.Channel;

public final class CameraModule_ParsedSideResultFactory implements Factory<Channel<Result<GovernmentIdProcessor.ParsedIdSide>>> {
  private final CameraModule module;

  public CameraModule_ParsedSideResultFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public Channel<Result<GovernmentIdProcessor.ParsedIdSide>> get() {
    return parsedSideResult(module);
  }

  public static CameraModule_ParsedSideResultFactory create(CameraModule module) {
    return new CameraModule_ParsedSideResultFactory(module);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws if the module method returns null, so callers of
   * this helper never receive a null channel.
   */
  public static Channel<Result<GovernmentIdProcessor.ParsedIdSide>> parsedSideResult(CameraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.parsedSideResult());
  }
}
