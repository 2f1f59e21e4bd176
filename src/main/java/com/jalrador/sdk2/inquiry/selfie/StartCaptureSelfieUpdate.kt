/*
 * Sets the state to workflow.nextState applied to the render-time StartCapture state and the new
 * selfie, ignoring whatever updater.state holds when the action runs.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class StartCaptureSelfieUpdate(
  private val workflow: SelfieWorkflow,
  private val renderState: SelfieState.StartCapture,
  private val newSelfie: Selfie
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    updater.state = workflow.nextState(renderState, newSelfie)
  }
}
