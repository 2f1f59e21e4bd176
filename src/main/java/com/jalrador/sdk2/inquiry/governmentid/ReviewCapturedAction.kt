/*
 * Builds the review state for a manual capture. It wraps the given file paths as frames of a
 * GovernmentId for the current side and keeps the id and remaining sides from the render-time
 * WaitForAutocapture state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ReviewCapturedAction(
  private val renderState: GovernmentIdState,
  private val absolutePaths: List<String>,
  private val workflow: GovernmentIdWorkflow
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
    // Each path becomes one Frame in list order, so three paths give three frames. The idClass
    // comes from the id's type and the method is always MANUAL. The cast throws for any other
    // render state.
    updater.state =
      GovernmentIdState.ReviewCapturedImage(
        currentSide = renderState.currentSide,
        uploadingIds = updater.state.uploadingIds,
        id = (renderState as WaitForAutocapture).id,
        idForReview =
        GovernmentId(
          frames = absolutePaths.map { path -> Frame(absoluteFilePath = path) },
          side = workflow.to(renderState.currentSide),
          idClass = renderState.id.type,
          captureMethod = GovernmentId.CaptureMethod.MANUAL
        ),
        remainingSides = renderState.remainingSides,
        backState = workflow.getBackState(updater, promptedForOptIn = false)
      )
  }
}
