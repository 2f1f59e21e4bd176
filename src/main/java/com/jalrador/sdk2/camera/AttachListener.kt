/*
 * Binds a CameraX preview and frame analysis to the hosting activity while the camera layout is
 * attached to a window, and unbinds the camera when it is detached. On attach it waits until the
 * activity is resumed, gets the camera provider through the CameraView extension, then builds a
 * preview shown in the PreviewView and an analysis use case that feeds frames to the interactor's
 * analyzer on its own thread. The interactor supplies the analyzer, the camera facing and the
 * provider lookup, while the rendering supplies the error callback.
 */
package com.jalrador.sdk2.camera

import android.content.Context
import android.util.Size
import android.view.View
import android.view.View.OnAttachStateChangeListener
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

/**
 * Both arguments have the same type; only interactor's analyzer, isBack and provider lookup are
 * read, and only rendering's onError.
 */
class AttachListener(
    private val interactor: CameraView,
    private val rendering: CameraView
) :
    OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // The !! throws if the attached view has no preview_view descendant.
        val previewView: PreviewView = view.findViewById<PreviewView>(R.id.preview_view)!!
        val context: Context = view.context
        // The host context must be an AppCompatActivity, or this cast throws.
        val lifecycleOwner: LifecycleOwner = context as AppCompatActivity

        lifecycleOwner.lifecycleScope.launchWhenResumed {

            val cameraProvider: ProcessCameraProvider = with(interactor) { context.getCameraProvider() }
            if (!previewView.isAttachedToWindow) {
                // The view may have cycled between attached and detached while waiting for the above suspending call to complete.
                return@launchWhenResumed
            }
            val preview: Preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
            // Reading the display is only valid after the attach check above, since a detached
            // view has no display.
            val rotation: Int = previewView.display.rotation

            val imageAnalysis = ImageAnalysis.Builder()
                // Don't let frames queue
                .setImageQueueDepth(0)
                .setTargetResolution(Size(2000, 2000))
                // Match the current display rotation
                .setTargetRotation(rotation)
                .build()
            // Each attach creates a new thread, which is shut down only when the PreviewView's
            // lifecycle owner is destroyed.
            val analysisExecutor = Executors.newSingleThreadExecutor()
            imageAnalysis.setAnalyzer(analysisExecutor, interactor.analyzer)

            val cameraSelector =
                if (interactor.isBack) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
            (previewView.context as LifecycleOwner).lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        analysisExecutor.shutdown()
                    }
                }
            )

            try {
                // Clearing earlier bindings first lets the new preview and analysis replace any
                // use cases from a previous attach.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
            } catch (e: Exception) {
                // Any binding failure is reported through the rendering's callback, and the
                // content description below is still set.
                rendering.onError()
            }

            // Tell accessibility services that the camera is on.
            previewView.contentDescription = previewView.context.getString(R.string.pi2_camera_is_on_content_description)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        val context: Context = view.context
        (context as AppCompatActivity).lifecycleScope.launch {
            // This launch is not gated on the resumed state, so unbinding runs even if the
            // activity is paused.
            with(interactor) { context.getCameraProvider() }.unbindAll()
        }
    }
}
