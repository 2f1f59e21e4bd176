/*
 * Handler with no arguments that keeps the instructions state seen at render time. It sends a
 * ShowInstructionsUpdate built from that snapshot.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class ShowInstructionsStart(
  private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
  private val renderState: SelfieState.ShowInstructions
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(workflow.action(update = ShowInstructionsUpdate(renderState)))
  }
}
