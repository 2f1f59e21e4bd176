/*
 * Supplies GovernmentIdProcessor objects, which need no dependencies. get builds a new processor
 * on each call, while create returns one shared factory held by a lazily loaded holder class.
 */
package com.jalrador.sdk2.camera;

import dagger.internal.Factory;

public final class GovernmentIdProcessor_Factory implements Factory<GovernmentIdProcessor> {
  @Override
  public GovernmentIdProcessor get() {
    return newInstance();
  }

  public static GovernmentIdProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GovernmentIdProcessor newInstance() {
    return new GovernmentIdProcessor();
  }

  private static final class InstanceHolder {
    private static final GovernmentIdProcessor_Factory INSTANCE = new GovernmentIdProcessor_Factory();
  }
}
