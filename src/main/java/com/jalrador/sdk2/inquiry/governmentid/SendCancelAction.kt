/*
 * No-argument callback that sends cancellation through the render context's action sink, where
 * CancelActionUpdater emits Canceled; unlike CancelSink, it goes through a workflow action.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class SendCancelAction(
  private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(
      workflow.action(
        update = CancelActionUpdater
      )
    )
  }
}
