/*
 * Sets the state to whatever workflow.nextState derives from the render-time capture state plus
 * the new selfie.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class CaptureSelfieUpdate(
  private val workflow: SelfieWorkflow,
  private val renderState: SelfieState.Capture,
  private val newSelfie: Selfie
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    // The base is renderState, not updater.state.
    updater.state = workflow.nextState(renderState, newSelfie)
  }
}
