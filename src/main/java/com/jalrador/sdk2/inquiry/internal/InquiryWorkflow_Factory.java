/*
 * Assembles an InquiryWorkflow from eight dependencies: four worker factories (create inquiry,
 * create session, check inquiry, transition back) and four child workflows (government id, selfie,
 * ui, document). Each dependency sits behind its own provider field. get() resolves all eight and
 * hands them to newInstance, which passes them straight to the InquiryWorkflow constructor.
 * create() wraps a set of providers without resolving any of them, so nothing is built until get()
 * runs.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.jalrador.sdk2.inquiry.document.DocumentWorkflow;
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow;
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow;
import com.jalrador.sdk2.inquiry.ui.UiWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryWorkflow_Factory implements Factory<InquiryWorkflow> {
  private final Provider<CreateInquiryWorker.Factory> createInquiryWorkerProvider;

  private final Provider<CreateInquirySessionWorker.Factory> inquirySessionWorkerProvider;

  private final Provider<CheckInquiryWorker.Factory> checkInquiryWorkerProvider;

  private final Provider<TransitionBackWorker.Factory> transitionBackWorkerProvider;

  private final Provider<GovernmentIdWorkflow> governmentIdWorkflowProvider;

  private final Provider<SelfieWorkflow> selfieWorkflowProvider;

  private final Provider<UiWorkflow> uiWorkflowProvider;

  private final Provider<DocumentWorkflow> documentWorkflowProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be built fails
   * only once get() runs.
   */
  public InquiryWorkflow_Factory(Provider<CreateInquiryWorker.Factory> createInquiryWorkerProvider,
      Provider<CreateInquirySessionWorker.Factory> inquirySessionWorkerProvider,
      Provider<CheckInquiryWorker.Factory> checkInquiryWorkerProvider,
      Provider<TransitionBackWorker.Factory> transitionBackWorkerProvider,
      Provider<GovernmentIdWorkflow> governmentIdWorkflowProvider,
      Provider<SelfieWorkflow> selfieWorkflowProvider, Provider<UiWorkflow> uiWorkflowProvider,
      Provider<DocumentWorkflow> documentWorkflowProvider) {
    this.createInquiryWorkerProvider = createInquiryWorkerProvider;
    this.inquirySessionWorkerProvider = inquirySessionWorkerProvider;
    this.checkInquiryWorkerProvider = checkInquiryWorkerProvider;
    this.transitionBackWorkerProvider = transitionBackWorkerProvider;
    this.governmentIdWorkflowProvider = governmentIdWorkflowProvider;
    this.selfieWorkflowProvider = selfieWorkflowProvider;
    this.uiWorkflowProvider = uiWorkflowProvider;
    this.documentWorkflowProvider = documentWorkflowProvider;
  }

  @Override
  public InquiryWorkflow get() {
    // The eight providers are resolved left to right on every call, in the same order as
    // newInstance's parameters. No result is kept, so each call yields a new InquiryWorkflow built
    // from whatever the providers return at that moment.
    return newInstance(createInquiryWorkerProvider.get(), inquirySessionWorkerProvider.get(), checkInquiryWorkerProvider.get(), transitionBackWorkerProvider.get(), governmentIdWorkflowProvider.get(), selfieWorkflowProvider.get(), uiWorkflowProvider.get(), documentWorkflowProvider.get());
  }

  /**
   * Static counterpart of the constructor. The providers are forwarded by position, so the
   * argument order here must match the constructor's.
   */
  public static InquiryWorkflow_Factory create(
      Provider<CreateInquiryWorker.Factory> createInquiryWorkerProvider,
      Provider<CreateInquirySessionWorker.Factory> inquirySessionWorkerProvider,
      Provider<CheckInquiryWorker.Factory> checkInquiryWorkerProvider,
      Provider<TransitionBackWorker.Factory> transitionBackWorkerProvider,
      Provider<GovernmentIdWorkflow> governmentIdWorkflowProvider,
      Provider<SelfieWorkflow> selfieWorkflowProvider, Provider<UiWorkflow> uiWorkflowProvider,
      Provider<DocumentWorkflow> documentWorkflowProvider) {
    return new InquiryWorkflow_Factory(createInquiryWorkerProvider, inquirySessionWorkerProvider, checkInquiryWorkerProvider, transitionBackWorkerProvider, governmentIdWorkflowProvider, selfieWorkflowProvider, uiWorkflowProvider, documentWorkflowProvider);
  }

  /**
   * Lets a caller that already holds all eight objects build the workflow without providers. The
   * parameter order mirrors the InquiryWorkflow constructor it calls.
   */
  public static InquiryWorkflow newInstance(
      CreateInquiryWorker.Factory createInquiryWorkerFactory,
      CreateInquirySessionWorker.Factory inquirySessionWorkerFactory,
      CheckInquiryWorker.Factory checkInquiryWorkerFactory,
      TransitionBackWorker.Factory transitionBackWorkerFactory,
      GovernmentIdWorkflow governmentIdWorkflow, SelfieWorkflow selfieWorkflow,
      UiWorkflow uiWorkflow, DocumentWorkflow documentWorkflow) {
    return new InquiryWorkflow(createInquiryWorkerFactory, inquirySessionWorkerFactory, checkInquiryWorkerFactory, transitionBackWorkerFactory, governmentIdWorkflow, selfieWorkflow, uiWorkflow, documentWorkflow);
  }
}
