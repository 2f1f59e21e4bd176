/*
 * Sets the capture state to CheckCameraPermissions through copyWithCaptureState on the updater's
 * current state, not a render-time snapshot, and emits no output.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction

internal data object CheckCameraPermissionsAction : WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        state = with(state) {
            copyWithCaptureState(
                captureState = DocumentWorkflow.State.CaptureState.CheckCameraPermissions
            )
        }
    }
}
