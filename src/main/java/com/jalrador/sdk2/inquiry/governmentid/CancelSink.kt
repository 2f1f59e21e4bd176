/*
 * Callback that sends Canceled directly to an output sink each time it is invoked.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.Sink
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class CancelSink(private val sink: Sink<Output>) : () -> Unit {
  override fun invoke() {
    sink.send(Output.Canceled)
  }
}
