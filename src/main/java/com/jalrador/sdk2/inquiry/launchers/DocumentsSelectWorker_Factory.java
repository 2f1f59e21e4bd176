/*
 * Supplies DocumentsSelectWorker objects, built from an ActivityResultLauncher that takes a String
 * array as input and an Android Context. get() resolves the launcher provider and then the context
 * provider. newInstance passes both to the constructor in that order.
 */
package com.jalrador.sdk2.inquiry.launchers;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsSelectWorker_Factory implements Factory<DocumentsSelectWorker> {
  private final Provider<ActivityResultLauncher<String[]>> openDocumentLauncherProvider;

  private final Provider<Context> contextProvider;

  public DocumentsSelectWorker_Factory(
      Provider<ActivityResultLauncher<String[]>> openDocumentLauncherProvider,
      Provider<Context> contextProvider) {
    this.openDocumentLauncherProvider = openDocumentLauncherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentsSelectWorker get() {
    // Nothing is cached, so each call builds a new worker from the current provider values.
    return newInstance(openDocumentLauncherProvider.get(), contextProvider.get());
  }

  public static DocumentsSelectWorker_Factory create(
      Provider<ActivityResultLauncher<String[]>> openDocumentLauncherProvider,
      Provider<Context> contextProvider) {
    return new DocumentsSelectWorker_Factory(openDocumentLauncherProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds both values construct the worker without providers.
   */
  public static DocumentsSelectWorker newInstance(
      ActivityResultLauncher<String[]> openDocumentLauncher, Context context) {
    return new DocumentsSelectWorker(openDocumentLauncher, context);
  }
}
