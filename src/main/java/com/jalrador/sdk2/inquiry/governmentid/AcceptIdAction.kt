package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow

/**
 * Action that accepts the image under review, passing both the image for review and the original id.
 */
internal class AcceptIdAction(
    private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
    private val renderState: GovernmentIdState,
    private val renderProps: GovernmentIdWorkflow.Input,
) : () -> Unit {
    /**
     * Only valid while the state is ReviewSelectedImage; any other state makes the cast throw
     * ClassCastException.
     */
    override fun invoke() {
        val actionSink = context.actionSink
        // The smart cast from the croppedImage argument is what lets origImage read id on the same
        // state.
        actionSink.send(
            workflow.acceptId(
                state = renderState,
                props = renderProps,
                croppedImage = (renderState as GovernmentIdState.ReviewSelectedImage).idForReview,
                origImage = renderState.id,
            ),
        )
    }
}
