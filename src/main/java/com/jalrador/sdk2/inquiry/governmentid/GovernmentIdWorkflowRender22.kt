package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * Created from the following code in [GovernmentIdWorkflow.render]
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
internal class GovernmentIdWorkflowRender22(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val renderState: GovernmentIdState,
) : (List<String>) -> Unit {
  /**
   * absolutePaths are the newly captured image paths. Each one becomes a Frame appended to the
   * CountdownToCapture frames before the state moves to review.
   */
  override fun invoke(absolutePaths: List<String>) {
    context.actionSink.send(workflow.action {
      GovernmentIdWorkflowRender22Updater(renderState, absolutePaths, workflow).invoke(this)
    })
  }
}
