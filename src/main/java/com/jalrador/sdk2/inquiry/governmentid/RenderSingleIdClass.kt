/*
 * A render-time shortcut that hands the only enabled ID class straight to selectIdClass, using the
 * render context as the sink and with showBack set to true.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow

/**
 * If only a single IdClass is enabled, select it right away.
 */
internal fun renderSingleIdClass(
  renderProps: GovernmentIdWorkflow.Input,
  context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  workflow: GovernmentIdWorkflow,
  renderState: GovernmentIdState
) {
  // With zero enabled classes, or with two or more, this does nothing.
  if (renderProps.enabledIdClasses.size == 1) {
    workflow.selectIdClass(
      sink = context,
      workflow = workflow,
      renderProps = renderProps,
      renderState = renderState,
      idClassSelection = renderProps.enabledIdClasses.first(),
      showBack = true
    )
  }
}
