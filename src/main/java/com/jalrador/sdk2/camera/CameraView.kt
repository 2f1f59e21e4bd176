/*
 * Describes the camera screen as a workflow rendering made of an error callback, a frame analyzer
 * and a front-or-back choice. Its view factory inflates the camera layout and attaches the
 * listener that starts the camera, and it offers the suspending provider lookup that the listener
 * uses.
 */
package com.jalrador.sdk2.camera

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.squareup.workflow1.ui.AndroidViewRendering
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * As a data class, equality also compares the callback and analyzer by their own equals.
 */
data class CameraView(
    val onError: () -> Unit,
    val analyzer: ImageAnalysis.Analyzer,
    val isBack: Boolean
) : AndroidViewRendering<CameraView> {
    /**
     * For every rendering shown, the root gets a listener pairing this instance with the newest
     * rendering.
     */
    override val viewFactory: ViewFactory<CameraView> =
        LayoutRunner.bind(CameraViewBinding::inflate) { binding ->
            LayoutRunner { rendering, _ ->
                binding.root.addOnAttachStateChangeListener(AttachListener(this, rendering))
            }
        }

    // Suspends until the camera provider for this context is ready.
    internal suspend fun Context.getCameraProvider(): ProcessCameraProvider =
        suspendCoroutine { continuation ->
            ProcessCameraProvider.getInstance(this).also { future ->
                future.addListener(
                    { continuation.resume(future.get()) },
                    ContextCompat.getMainExecutor(this)
                )
            }
        }
}
