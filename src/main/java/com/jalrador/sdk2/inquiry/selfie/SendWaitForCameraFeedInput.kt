/*
 * A no-argument callback that sends an action built from WaitForCameraFeedInputAction through the
 * render context's sink. The props are fixed when the callback is built, so every call passes that
 * same input.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class SendWaitForCameraFeedInput(
  private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
  private val renderProps: SelfieWorkflow.Input
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(
      workflow.action(
        update = WaitForCameraFeedInputAction(
          renderProps = renderProps,
        )
      )
    )
  }
}
