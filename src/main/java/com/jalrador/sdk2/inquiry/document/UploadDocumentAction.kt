/*
 * When invoked, this callback sends an action built from UploadDocumentUpdater with the
 * render-time state, moving the workflow into UploadDocument.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output

internal class UploadDocumentAction(
  private val context: StatefulWorkflow<Input, DocumentWorkflow.State, Output, Any>.RenderContext,
  private val workflow: DocumentWorkflow,
  private val renderState: DocumentWorkflow.State,
) : () -> Unit {
  override fun invoke() {
    context.actionSink.send(workflow.action(update = UploadDocumentUpdater(renderState)))
  }
}
