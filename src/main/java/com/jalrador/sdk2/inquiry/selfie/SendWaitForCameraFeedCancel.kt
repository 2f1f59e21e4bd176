/*
 * Wraps a render context and workflow as a no-argument callback; each call sends one action whose
 * update is WaitForCameraFeedCancelAction, so the workflow emits Canceled.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class SendWaitForCameraFeedCancel(
  private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(
      workflow.action(update = WaitForCameraFeedCancelAction)
    )
  }
}
