/*
 * Moves from the capture countdown to reviewing the captured image once frame files have been
 * saved. The new ReviewCapturedImage keeps the side, id and remaining sides from the render-time
 * CountdownToCapture snapshot, takes uploadingIds from the live state, and appends one Frame for
 * each saved path.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.CountdownToCapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewCapturedImage

/**
 * Created from the following code in [com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflowRender22]
 *
 * ```
 * {
 *  state = ReviewCapturedImage(
 *      currentSide,
 *      uploadingIds,
 *      (renderState as CountdownToCapture).id,
 *      (renderState as CountdownToCapture).idForReview.copy(
 *          frames = renderState.idForReview.frames + absolutePaths.map(::Frame)
 *      ),
 *      remainingSides,
 *      getBackState(false)
 *  )
 * }
 * ```
 */
internal class GovernmentIdWorkflowRender22Updater(
  private val renderState: GovernmentIdState,
  private val absolutePaths: List<String>,
  private val workflow: GovernmentIdWorkflow,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) {
    with(updater) {
      // Frames are appended in path order after the existing ones: 2 snapshot frames plus 1 path
      // give 3 frames, and an empty path list leaves the frames unchanged. The casts throw
      // ClassCastException unless renderState is CountdownToCapture.
      state = ReviewCapturedImage(
        currentSide = renderState.currentSide,
        uploadingIds = state.uploadingIds,
        id = (renderState as CountdownToCapture).id,
        idForReview =
          (renderState as CountdownToCapture).idForReview.copy(
            frames = renderState.idForReview.frames + absolutePaths.map(::Frame)
          ),
        remainingSides = renderState.remainingSides,
        backState = workflow.getBackState(updater, false),
      )
    }
  }
}
