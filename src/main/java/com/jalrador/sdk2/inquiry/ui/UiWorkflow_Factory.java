/*
 * Builds a UiWorkflow from three worker factories: transition, address autocomplete and address
 * details. The constructor and create only store the providers. Each get call then resolves all
 * three and passes them to newInstance in that order, which calls the UiWorkflow constructor.
 */
package com.jalrador.sdk2.inquiry.ui;

import com.jalrador.sdk2.inquiry.ui.network.UiAddressAutocompleteWorker;
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker;
import com.jalrador.sdk2.inquiry.ui.network.UiTransitionWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiWorkflow_Factory implements Factory<UiWorkflow> {
  private final Provider<UiTransitionWorker.Factory> transitionWorkerProvider;

  private final Provider<UiAddressAutocompleteWorker.Factory> addressAutocompleteWorkerProvider;

  private final Provider<UiAddressDetailsWorker.Factory> addressDetailsWorkerProvider;

  public UiWorkflow_Factory(Provider<UiTransitionWorker.Factory> transitionWorkerProvider,
      Provider<UiAddressAutocompleteWorker.Factory> addressAutocompleteWorkerProvider,
      Provider<UiAddressDetailsWorker.Factory> addressDetailsWorkerProvider) {
    this.transitionWorkerProvider = transitionWorkerProvider;
    this.addressAutocompleteWorkerProvider = addressAutocompleteWorkerProvider;
    this.addressDetailsWorkerProvider = addressDetailsWorkerProvider;
  }

  @Override
  public UiWorkflow get() {
    // The three providers are queried in argument order on every call, so each get returns a new
    // UiWorkflow. A provider that throws stops construction before the UiWorkflow constructor
    // runs.
    return newInstance(transitionWorkerProvider.get(), addressAutocompleteWorkerProvider.get(),
        addressDetailsWorkerProvider.get());
  }

  /**
   * Resolves no provider, so no dependency is built until get is called.
   */
  public static UiWorkflow_Factory create(
      Provider<UiTransitionWorker.Factory> transitionWorkerProvider,
      Provider<UiAddressAutocompleteWorker.Factory> addressAutocompleteWorkerProvider,
      Provider<UiAddressDetailsWorker.Factory> addressDetailsWorkerProvider) {
    return new UiWorkflow_Factory(transitionWorkerProvider, addressAutocompleteWorkerProvider, addressDetailsWorkerProvider);
  }

  /**
   * Lets a caller that already holds the three factories build a UiWorkflow without providers; the
   * argument order matches the UiWorkflow constructor's.
   */
  public static UiWorkflow newInstance(UiTransitionWorker.Factory transitionWorker,
      UiAddressAutocompleteWorker.Factory addressAutocompleteWorker,
      UiAddressDetailsWorker.Factory addressDetailsWorker) {
    return new UiWorkflow(transitionWorker, addressAutocompleteWorker, addressDetailsWorker);
  }
}
