/*
 * Moves the flow from waiting for autocapture to a countdown before capture when the analyze
 * worker returns a front-side result. The id, current side and remaining sides come from the state
 * at render time, but uploadingIds come from the updater's current state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.CountdownToCapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ApplyFrontAnalysis(
  private val renderState: GovernmentIdState,
  private val output: GovernmentIdAnalyzeWorker.Output,
  private val workflow: GovernmentIdWorkflow
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
    // Both casts throw ClassCastException unless the render state is WaitForAutocapture and the
    // output is a Front result, so it must be paired only with those.
    updater.state =
      CountdownToCapture(
        renderState.currentSide,
        updater.state.uploadingIds,
        (renderState as WaitForAutocapture).id,
        (output as GovernmentIdAnalyzeWorker.Output.Front).governmentId,
        renderState.remainingSides,
        backState = workflow.getBackState(updater, promptedForOptIn = false)
      )
  }
}
