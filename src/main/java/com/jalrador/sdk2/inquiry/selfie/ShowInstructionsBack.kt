/*
 * Handler with no arguments that sends ShowInstructionsBackUpdate through the render context. That
 * update emits Output.Back to the parent.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class ShowInstructionsBack(
  private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(workflow.action(update = ShowInstructionsBackUpdate))
  }
}
