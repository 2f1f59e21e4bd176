/*
 * Follows the same path as CaptureModeCallback, but for the start-capture state. A photo path
 * becomes a MANUAL selfie for the fixed direction, and StartCaptureSelfieUpdate advances the
 * state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class StartCaptureModeCallback(
  private val direction: Selfie.Direction,
  private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
  private val renderState: SelfieState.StartCapture
) : (String) -> Unit {
  override fun invoke(absolutePath: String) {
    val selfie = Selfie(
      absolutePath = absolutePath,
      direction = direction,
      captureMethod = Selfie.CaptureMethod.MANUAL
    )
    // renderState is the snapshot taken at render time.
    context.actionSink.send(workflow.action(update = StartCaptureSelfieUpdate(workflow, renderState, selfie)))
  }
}
