/*
 * Accepts the image under review. When invoked, it asks GovernmentIdWorkflow.renderAcceptId for an
 * action built from the props and the reviewed id data, then sends that action through the render
 * context's action sink.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewCapturedImage

/**
 * Created from the following code in [GovernmentIdWorkflow.render]
 *
 * ```
 * context.actionSink.send(renderAcceptId(
 *  props,
 *  (renderState as ReviewCapturedImage).idForReview,
 *  (renderState as ReviewCapturedImage).id))
 * ```
 */
internal class GovernmentIdWorkflowRender24(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val renderState: GovernmentIdState,
  private val workflow: GovernmentIdWorkflow,
  private val props: GovernmentIdWorkflow.Input
) : () -> Unit {
  override fun invoke() {
    // Both casts need renderState to be ReviewCapturedImage; otherwise ClassCastException is
    // thrown before anything is sent.
    context.actionSink.send(
      GovernmentIdWorkflow.renderAcceptId(
        workflow,
        renderState,
        props,
        (renderState as ReviewCapturedImage).idForReview,
        (renderState as ReviewCapturedImage).id
      )
    )
  }
}
