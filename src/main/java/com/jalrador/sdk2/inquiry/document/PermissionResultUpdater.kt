/*
 * Applies the outcome of a camera permission request. If permission was granted, it starts the
 * camera and marks the capture state CameraRunning. Otherwise it resets the capture state to None.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.CaptureState
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow

internal class PermissionResultUpdater(
  private val output: PermissionRequestWorkflow.Output,
  private val workflow: DocumentWorkflow,
  private val renderState: DocumentWorkflow.State
) : (WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) {
    if (output.permissionState.granted) {
      // launchTakePicture runs as a side effect while the action is applied, before the new state
      // is set.
      workflow.documentCameraWorker.launchTakePicture()
      // Both branches copy renderState, the state captured when the action was built, not
      // updater.state.
      updater.state = renderState.copyWithCaptureState(CaptureState.CameraRunning)
    } else {
      updater.state = renderState.copyWithCaptureState(CaptureState.None)
    }
  }
}
