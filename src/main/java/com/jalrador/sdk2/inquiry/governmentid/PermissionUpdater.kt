/*
 * Builds an updater that turns a permission request result into the next state. A grant moves to
 * waiting for autocapture with the selected id; a denial keeps the instructions state with its
 * pending camera start cleared. Both branches cast the render state to ShowInstructions.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow

/**
 * Moves on to autocapture when the permission was granted, otherwise stays on the instructions.
 */
internal class PermissionUpdater(
    private val output: PermissionRequestWorkflow.Output,
    private val renderState: GovernmentIdState,
    private val workflow: GovernmentIdWorkflow,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
    override fun invoke(action: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
        if (output.permissionState.granted) {
            // Side, uploads and remaining sides come from the render state; selectedId must be
            // non-null or requireNotNull throws. manualCapture and backState are computed while
            // action.state still holds the state from before this update.
            action.state =
                GovernmentIdState.WaitForAutocapture(
                    currentSide = renderState.currentSide,
                    uploadingIds = renderState.uploadingIds,
                    id = requireNotNull((renderState as GovernmentIdState.ShowInstructions).selectedId),
                    manualCapture = workflow.getManualCaptureDefaultState(action.props, action.state.currentSide),
                    remainingSides = renderState.remainingSides,
                    backState = workflow.getBackState(action, promptedForOptIn = false),
                )
        } else {
            // Setting startCameraAfterPermissions to null is the only change; every other field
            // keeps its render-time value.
            action.state = (renderState as GovernmentIdState.ShowInstructions).copy(startCameraAfterPermissions = null)
        }
    }
}
