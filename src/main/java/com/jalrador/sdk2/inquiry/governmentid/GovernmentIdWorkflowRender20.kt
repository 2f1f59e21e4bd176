/*
 * When invoked, emits the Canceled output to the parent through the given sink; it sends no action
 * and leaves this workflow's state untouched.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.Sink
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output.Canceled

/**
 * Created from the following code in [GovernmentIdWorkflow.render]
 *
 * ```
 * sink.send(Canceled)
 * ```
 */
internal class GovernmentIdWorkflowRender20(
  private val sink: Sink<Output>,
) : () -> Unit {
  override fun invoke() {
    sink.send(Canceled)
  }
}
