/*
 * Routes the result of the permission request. If it was granted, the flow moves to
 * WaitForCameraFeed; otherwise it stays on the instructions state with isRendered cleared.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow

internal class PermissionResultUpdate(
  private val output: PermissionRequestWorkflow.Output,
  private val renderState: SelfieState.ShowInstructions
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    if (output.permissionState.granted) {
      // No field of renderState carries over into WaitForCameraFeed.
      updater.state = SelfieState.WaitForCameraFeed
    } else {
      updater.state = renderState.copy(isRendered = false)
    }
  }
}
