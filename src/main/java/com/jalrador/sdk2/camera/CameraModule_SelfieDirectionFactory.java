/*
 * Wraps CameraModule.selfieDirection as a Dagger Factory: get delegates to the static
 * selfieDirection helper, which calls the module and throws if it returns a null channel of selfie
 * direction results.
 */
package com.jalrador.sdk2.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Result;

import kotlinx.coroutines.channels.Channel;

public final class CameraModule_SelfieDirectionFactory implements Factory<Channel<Result<SelfiePhoto.Direction>>> {
  private final CameraModule module;

  /**
   * Keeps the module instance so every get call reaches the same module object.
   */
  public CameraModule_SelfieDirectionFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public Channel<Result<SelfiePhoto.Direction>> get() {
    return selfieDirection(module);
  }

  public static CameraModule_SelfieDirectionFactory create(CameraModule module) {
    return new CameraModule_SelfieDirectionFactory(module);
  }

  public static Channel<Result<SelfiePhoto.Direction>> selfieDirection(CameraModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.selfieDirection());
  }
}
