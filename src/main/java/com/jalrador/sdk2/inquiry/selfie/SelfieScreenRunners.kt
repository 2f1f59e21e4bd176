/*
 * Binds each selfie screen rendering to its layout and refreshes the views on every render: the
 * instructions, the camera with its face overlay and capture controls, and the submitting screen.
 * factoryFor picks the runner for a screen's own type. Every click or back press goes straight to
 * the callbacks the rendering carries.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.core.view.isVisible
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen
import com.jalrador.sdk2.inquiry.selfie.view.SelfieOverlayView
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.backPressedHandler
import java.io.File

/** The views of the selfie step's screens. */
internal object SelfieScreenRunners {

  /**
   * ThreePhotos gets the three-sides body text; any other type gets the front-only text.
   */
  private val instructions = LayoutRunner.bind<Screen.Instructions>(R.layout.pi2_selfie_instructions) { view ->
    LayoutRunner { screen, _ ->
      view.find<TextView>(R.id.body).setText(
        if (screen.selfieType == SelfieType.ThreePhotos) R.string.pi2_selfie_instructions_body_three
        else R.string.pi2_selfie_instructions_body_center
      )
      view.find<Button>(R.id.start_button).setOnClickListener { screen.onStart() }
      view.find<View>(R.id.back_arrow).apply {
        isVisible = screen.backEnabled
        setOnClickListener { screen.onBack() }
      }
      view.find<View>(R.id.close_x).apply {
        isVisible = screen.cancelEnabled
        setOnClickListener { screen.onCancel() }
      }
      // The system back press does the same as the back arrow.
      view.backPressedHandler = screen.onBack
    }
  }

  private val camera = LayoutRunner.bind<Screen.CameraScreen>(R.layout.pi2_selfie_camera) { view ->
    val overlay = view.find<SelfieOverlayView>(R.id.selfie_overlay)
    var shown: SelfieOverlayView.ViewState? = null
    // The stub gives its place to the camera's view: it is looked up once.
    val cameraStub = view.find<WorkflowViewStub>(R.id.camera_stub)
    LayoutRunner { screen, environment ->
      cameraStub.update(screen.cameraView, environment)
      // Looked up on each render and allowed to be null, because it comes from the camera's view
      // that took the stub's place.
      val previewView = view.findViewById<PreviewView>(R.id.preview_view)
      previewView?.let(overlay::setPreviewView)
      // The overlay state is applied only when it changes, not on every render.
      if (shown != screen.overlay) {
        shown = screen.overlay
        overlay.setState(screen.overlay)
      }
      view.find<TextView>(R.id.selfie_hint).setText(
        when (screen.direction) {
          null -> R.string.pi2_selfie_hint_find_face
          Selfie.Direction.CENTER -> R.string.pi2_selfie_hint_center
          Selfie.Direction.LEFT -> R.string.pi2_selfie_hint_left
          Selfie.Direction.RIGHT -> R.string.pi2_selfie_hint_right
        }
      )
      view.find<TextView>(R.id.selfie_error).apply {
        isVisible = screen.error != null
        setText(
          if (screen.error == SelfieError.FaceDetectionUnsupported) R.string.pi2_selfie_error_unsupported
          else R.string.pi2_selfie_error_face
        )
      }
      view.find<Button>(R.id.capture_button).apply {
        val onManualCapture = screen.onManualCapture
        isVisible = onManualCapture != null
        setOnClickListener {
          // Nothing happens while the preview is missing or has no bitmap yet. Otherwise the frame
          // is saved as a JPEG at quality 80 in the cache dir, and its path is handed to the
          // callback.
          val picture = previewView?.bitmap ?: return@setOnClickListener
          val file = File(context.cacheDir, "persona_selfie_manual_${System.currentTimeMillis()}.jpg")
          file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 80, it) }
          onManualCapture?.invoke(file.absolutePath)
        }
      }
      // The camera screen never shows a back arrow; the system back press cancels instead.
      view.find<View>(R.id.back_arrow).isVisible = false
      view.find<View>(R.id.close_x).apply {
        isVisible = screen.cancelEnabled
        setOnClickListener { screen.onCancel() }
      }
      view.backPressedHandler = screen.onCancel
      // If the overlay is already closed, the callback runs at once; otherwise it runs when the
      // close finishes.
      screen.onPreviewClosed?.let { onClosed ->
        if (overlay.isPreviewClosed()) onClosed() else overlay.closePreview(onClosed)
      }
    }
  }

  private val submitting = LayoutRunner.bind<Screen.Submitting>(R.layout.pi2_governmentid_submitting_screen) { view ->
    LayoutRunner { _, _ ->
      view.find<TextView>(R.id.textview_governmentid_pending_title).setText(R.string.pi2_selfie_submitting_title)
      view.find<TextView>(R.id.textview_governmentid_pending_body).setText(R.string.pi2_governmentid_submitting_body)
    }
  }

  /**
   * Each runner is typed to one Screen subclass, so the cast is needed to return it as a factory
   * for Screen.
   */
  @Suppress("UNCHECKED_CAST")
  fun factoryFor(screen: Screen): ViewFactory<Screen> = when (screen) {
    is Screen.Instructions -> instructions
    is Screen.CameraScreen -> camera
    Screen.Submitting -> submitting
  } as ViewFactory<Screen>

  /**
   * Throws NullPointerException when the layout lacks the id.
   */
  private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
}
