/*
 * Handler with no arguments that queues StartCaptureCancelUpdate through the render context,
 * ending the workflow with Output.Canceled.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class StartCaptureCancel(
  private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(workflow.action(update = StartCaptureCancelUpdate))
  }
}
