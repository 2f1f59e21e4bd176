/*
 * Builds a fresh StartCapture state from the input's selfie type. ThreePhotos asks for CENTER,
 * LEFT and RIGHT in that order, and CenterOnly asks for CENTER alone.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

/**
 * Moves the workflow to "start capture" with the sides the selfie type needs.
 */
internal class WaitForCameraFeedUpdate(
  private val renderProps: SelfieWorkflow.Input
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    updater.state = SelfieState.StartCapture(
      sidesNeeded = when (renderProps.selfieType) {
        SelfieType.ThreePhotos -> listOf(
          Selfie.Direction.CENTER,
          Selfie.Direction.LEFT,
          Selfie.Direction.RIGHT
        )
        SelfieType.CenterOnly -> listOf(Selfie.Direction.CENTER)
      },
      startCaptureTimestamp = System.currentTimeMillis()
    )
  }
}
