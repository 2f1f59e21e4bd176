/*
 * Callback that takes the file paths of a capture and sends an action that turns them into a
 * ReviewCapturedImage state through ReviewCapturedAction.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class SubmitAbsolutePaths(
  private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val renderState: GovernmentIdState
) : (List<String>) -> Unit {
  override fun invoke(absolutePaths: List<String>) {
    // The action reads the render state captured when this callback was built, not the state at
    // the time the action runs.
    context.actionSink.send(
      workflow.action(
        update = ReviewCapturedAction(renderState, absolutePaths, workflow)
      )
    )
  }
}
