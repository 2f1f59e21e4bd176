/*
 * Stateless workflow that renders each Input as a fresh CameraView, passing the frame analyzer and
 * back-camera flag straight through; render never emits an Output.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject

internal class CameraWorkflow @Inject constructor() :
    StatelessWorkflow<CameraWorkflow.Input, CameraWorkflow.Output, CameraView>() {

    data class Input(
        val analyzer: ImageAnalysis.Analyzer,
        val isBack: Boolean
    )

    class Output

    override fun render(renderProps: Input, context: RenderContext): CameraView {
        // The first argument is a lambda that does nothing.
        return CameraView({ }, renderProps.analyzer, renderProps.isBack)
    }
}
