/*
 * Turns a photo path from a manual capture into a MANUAL selfie for this callback's fixed
 * direction. It then sends an action that advances the capture state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class CaptureModeCallback(
  private val direction: Selfie.Direction,
  private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
  private val renderState: SelfieState.Capture
) : (String) -> Unit {
  override fun invoke(absolutePath: String) {
    val selfie = Selfie(
      absolutePath = absolutePath,
      direction = direction,
      captureMethod = Selfie.CaptureMethod.MANUAL
    )
    // The update is queued on the action sink and applied later. Its base is the renderState
    // captured at render time, not the live state.
    context.actionSink.send(workflow.action(update = CaptureSelfieUpdate(workflow, renderState, selfie)))
  }
}
