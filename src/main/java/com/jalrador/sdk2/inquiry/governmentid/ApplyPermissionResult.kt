/*
 * Applies the outcome of a permission request to the government ID flow, choosing between starting
 * camera autocapture and staying on the capture-method choice. Both branches cast the render state
 * to ChooseCaptureMethod and throw if it is any other state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ChooseCaptureMethod
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow

/**
 * Either transition to the WaitForAutocapture state or reset back to the state before permission
 * request based on whether the permission was granted or not
 */
internal class ApplyPermissionResult(
  private val output: PermissionRequestWorkflow.Output,
  private val renderState: GovernmentIdState,
  private val workflow: GovernmentIdWorkflow,
  private val renderProps: Input
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
    if (output.permissionState.granted) {
      // The manual-capture mode is the workflow's default for these props and the current side,
      // and uploadingIds here come from the render-time state rather than from the updater.
      updater.state =
        WaitForAutocapture(
          renderState.currentSide,
          renderState.uploadingIds,
          (renderState as ChooseCaptureMethod).id,
          workflow.getManualCaptureDefaultState(renderProps, renderState.currentSide),
          renderState.remainingSides,
          backState = workflow.getBackState(updater, promptedForOptIn = false)
        )
    } else {
      // When permission is denied the same screen stays, with rotation tracking switched off.
      updater.state = (renderState as ChooseCaptureMethod).copy(
        trackRotation = false
      )
    }
  }
}
