/*
 * Handles an alert being dismissed by sending an action through the render context's action sink;
 * that action clears the back-side alert when the state is WaitForAutocapture.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.ui.modal.AlertScreen
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class AlertDismissHandler(
  private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow
) : (AlertScreen.Event) -> Unit {
  /**
   * Every event gets the same update, and the event's contents are never read.
   */
  override fun invoke(event: AlertScreen.Event) {
    context.actionSink.send(
      workflow.action(
        update = ClearWaitForAutocapture
      )
    )
  }
}
