/*
 * Marks the instructions as rendered by copying the render-time snapshot with isRendered set to
 * true. Every other field keeps its snapshot value.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class ShowInstructionsUpdate(
  private val renderState: SelfieState.ShowInstructions
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    updater.state = renderState.copy(isRendered = true)
  }
}
