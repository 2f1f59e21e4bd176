/*
 * Puts the render-time ReviewCaptures state into CaptureState.CheckCameraPermissions and leaves
 * its documents and documentId unchanged.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State.CaptureState

internal class ShowCheckCameraPermissionsUpdater(
  private val renderState: DocumentWorkflow.State
) : (WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, DocumentWorkflow.State, Output>.Updater) {
    // renderState must be ReviewCaptures or the cast throws. It uses copy, not
    // copyWithCaptureState, so only this variant is accepted.
    updater.state = (renderState as State.ReviewCaptures).copy(
      captureState = CaptureState.CheckCameraPermissions
    )
  }
}
