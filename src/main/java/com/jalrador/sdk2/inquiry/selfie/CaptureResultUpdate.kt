/*
 * Applies the analyzer worker's result to the capture state. A captured selfie goes through
 * workflow.nextState, an abort clears isRendered, and an error is stored on the capture state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class CaptureResultUpdate(
  private val output: SelfieAnalyzeWorker.Output,
  private val workflow: SelfieWorkflow,
  private val renderState: SelfieState.Capture
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    when (output) {
      is SelfieAnalyzeWorker.Output.Captured -> {
        updater.state = workflow.nextState(
          prevState = renderState,
          newSelfie = output.selfie
        )
      }

      is SelfieAnalyzeWorker.Output.Aborted -> {
        // Only isRendered changes. Every other field, including any earlier error, keeps the value
        // it had in the render-time snapshot.
        updater.state = renderState.copy(isRendered = false)
      }

      is SelfieAnalyzeWorker.Output.Error -> {
        updater.state = renderState.copy(error = output.error)
      }
    }
  }
}
