/*
 * Remove callback of the review screen: render builds one only in ReviewCaptures, and each call
 * sends an action built from the tapped file and that render's state.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Input
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output

/**
 * Callback taking the document to remove; each call sends one removal action.
 */
internal class RemoveDocumentSender(
  private val context: StatefulWorkflow<Input, DocumentWorkflow.State, Output, Any>.RenderContext,
  private val workflow: DocumentWorkflow,
  private val renderState: DocumentWorkflow.State,
) : (DocumentFile) -> Unit {
  /**
   * RemoveDocumentUpdater gets the captured state and the tapped file; no state is read at call
   * time.
   */
  override fun invoke(document: DocumentFile) {
    // Uses the renderState captured when this callback was built.
    context.actionSink.send(workflow.action(update = RemoveDocumentUpdater(renderState, document)))
  }
}
