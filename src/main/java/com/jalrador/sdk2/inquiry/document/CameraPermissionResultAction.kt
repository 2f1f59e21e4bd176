/*
 * Turns the result of a camera permission request into the next capture state, starting from the
 * render-time state it was given rather than the updater's current state.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow

internal class CameraPermissionResultAction(
    private val output: PermissionRequestWorkflow.Output,
    private val workflow: DocumentWorkflow,
    private val renderState: DocumentWorkflow.State
) : WorkflowAction<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output>() {
    override fun Updater.apply() {
        if (output.permissionState.granted) {
            // Granted: the camera worker starts taking a picture, and the capture state moves to
            // CameraRunning.
            workflow.documentCameraWorker.launchTakePicture()

            state = with(renderState) {
                copyWithCaptureState(
                    captureState = DocumentWorkflow.State.CaptureState.CameraRunning
                )
            }
        } else {
            // Denied: no camera is started and the capture state resets to None.
            state = with(renderState) {
                copyWithCaptureState(
                    captureState = DocumentWorkflow.State.CaptureState.None
                )
            }
        }
    }
}
