/*
 * When invoked, this callback sends an action built from CancelOutputUpdater to the render
 * context's action sink, so the workflow emits Output.Canceled to its parent.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output

internal class CancelAction(
  private val context: StatefulWorkflow<Input, DocumentWorkflow.State, Output, Any>.RenderContext,
  private val workflow: DocumentWorkflow,
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(workflow.action(update = CancelOutputUpdater))
  }
}
