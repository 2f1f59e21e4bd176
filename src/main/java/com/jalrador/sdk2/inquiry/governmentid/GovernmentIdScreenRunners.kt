/*
 * Binds each Screen rendering of the government ID workflow to an Android layout and routes taps
 * back into that screen's callbacks. Each LayoutRunner is made once per inflated view, and its
 * inner lambda runs on every new rendering. Visibility, text and listeners are therefore reset
 * from the screen each time, and no state lives in the views. factoryFor picks the runner by
 * screen type. The private helpers cover back, close and hardware back, saving a manual photo, and
 * the localized labels for ID classes and sides.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.core.view.isVisible
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidChooseCaptureMethodBinding
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidIdlistBinding
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidReviewLowSpaceBinding
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidSubmittingScreenBinding
import com.jalrador.sdk2.inquiry.governmentid.network.Id
import com.jalrador.sdk2.inquiry.governmentid.network.IdClass
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.backPressedHandler
import java.io.File

/** The views of the government ID step's screens. */
internal object GovernmentIdScreenRunners {

  private val selectIdClass = LayoutRunner.bind<Screen.SelectIdClass>(R.layout.pi2_governmentid_select_id) { view ->
    LayoutRunner { screen, _ ->
      val list = view.find<LinearLayout>(R.id.id_list)
      // Rows are rebuilt on each rendering, so a changed list never leaves stale or doubled rows.
      list.removeAllViews()
      screen.ids.forEach { id ->
        val row = Pi2GovernmentidIdlistBinding.inflate(LayoutInflater.from(view.context), list, true)
        row.textviewGovernmentidListlabel.text = id.type.label(view.context)
        // One listener serves both the row and its label, so a tap on either selects the same ID.
        val select = View.OnClickListener { screen.onSelected(id) }
        row.root.setOnClickListener(select)
        row.textviewGovernmentidListlabel.setOnClickListener(select)
      }
      bindNavigation(view, screen)
    }
  }

  private val instructions = LayoutRunner.bind<Screen.Instructions>(R.layout.pi2_governmentid_instructions) { view ->
    LayoutRunner { screen, _ ->
      view.find<TextView>(R.id.title).text = screen.side.label(view.context, screen.idClass)
      view.find<Button>(R.id.start_button).setOnClickListener { screen.onStart() }
      bindNavigation(view, screen)
    }
  }

  private val chooseCaptureMethod = LayoutRunner.bind(Pi2GovernmentidChooseCaptureMethodBinding::inflate) { binding ->
    LayoutRunner<Screen.ChooseCaptureMethod> { screen, _ ->
      binding.title.text = screen.side.label(binding.root.context, screen.idClass)
      // The card shows the side to capture; the buttons work once it has turned to it.
      binding.idFront.isVisible = screen.side == Id.Side.FRONT
      binding.idBack.isVisible = screen.side != Id.Side.FRONT
      binding.cameraButton.isVisible = screen.cameraEnabled
      binding.cameraButton.isEnabled = screen.selectionEnabled
      binding.uploadButton.isEnabled = screen.selectionEnabled
      binding.cameraButton.setOnClickListener { screen.onCamera() }
      binding.uploadButton.setOnClickListener { screen.onUpload() }
      binding.backArrow.isVisible = screen.backEnabled
      binding.backArrow.setOnClickListener { screen.onBack() }
      binding.closeX.isVisible = screen.cancelEnabled
      binding.closeX.setOnClickListener { screen.onCancel() }
      binding.root.backPressedHandler = screen.onBack
      // Each rendering made while selection is still off reports the turn at once through
      // onCardTurned.
      if (!screen.selectionEnabled) screen.onCardTurned()
    }
  }

  private val camera = LayoutRunner.bind<Screen.CameraScreen>(R.layout.pi2_governmentid_camera) { view ->
    // The stub gives its place to the camera's view: it is looked up once.
    val cameraStub = view.find<WorkflowViewStub>(R.id.camera_stub)
    LayoutRunner { screen, environment ->
      cameraStub.update(screen.cameraView, environment)
      val context = view.context
      // While capturing, a fixed message replaces the hint. Otherwise the hint takes the side
      // label, which itself holds the ID class label, as its format argument.
      view.find<TextView>(R.id.camera_hint).text = if (screen.capturing) {
        context.getString(R.string.pi2_governmentid_camera_capturing)
      } else {
        context.getString(R.string.pi2_governmentid_camera_hint, screen.side.label(context, screen.idClass))
      }
      view.find<View>(R.id.camera_error).isVisible = screen.error != null
      view.find<Button>(R.id.capture_button).apply {
        // Hidden removes the button, Disabled shows it without accepting taps, and only Enabled
        // lets a tap through.
        isVisible = screen.manualCapture != ManualCapture.Hidden
        isEnabled = screen.manualCapture == ManualCapture.Enabled
        setOnClickListener {
          // A picture of what the preview shows now.
          val picture = view.findViewById<PreviewView>(R.id.preview_view)?.bitmap ?: return@setOnClickListener
          // onCaptureStarted runs before the JPEG is written, then onCaptured gets a list holding
          // that one path. When the preview has no bitmap, neither runs.
          screen.onCaptureStarted()
          screen.onCaptured(listOf(save(context, picture)))
        }
      }
      bindNavigation(view, screen)
    }
  }

  private val review = LayoutRunner.bind(Pi2GovernmentidReviewLowSpaceBinding::inflate) { binding ->
    LayoutRunner<Screen.Review> { screen, _ ->
      binding.reviewImage.setImageBitmap(BitmapFactory.decodeFile(screen.absoluteFilePath))
      binding.root.find<Button>(R.id.accept_button).setOnClickListener { screen.onAccept() }
      binding.root.find<Button>(R.id.retake_button).setOnClickListener { screen.onRetake() }
      bindNavigation(binding.root, screen)
    }
  }

  private val submitting = LayoutRunner.bind(Pi2GovernmentidSubmittingScreenBinding::inflate) { binding ->
    LayoutRunner<Screen.Submitting> { _, _ ->
      binding.textviewGovernmentidPendingTitle.setText(R.string.pi2_governmentid_submitting_title)
      binding.textviewGovernmentidPendingBody.setText(R.string.pi2_governmentid_submitting_body)
    }
  }

  /**
   * Each runner is typed to its own Screen subclass, hence the cast. The exhaustive when over the
   * sealed class gives every screen the runner of its own type, which is what makes the cast hold.
   */
  @Suppress("UNCHECKED_CAST")
  fun factoryFor(screen: Screen): ViewFactory<Screen> = when (screen) {
    is Screen.SelectIdClass -> selectIdClass
    is Screen.Instructions -> instructions
    is Screen.ChooseCaptureMethod -> chooseCaptureMethod
    is Screen.CameraScreen -> camera
    is Screen.Review -> review
    is Screen.Submitting -> submitting
  } as ViewFactory<Screen>

  /**
   * Any layout passed here must have back_arrow and close_x views, since find throws on a missing
   * one. Hardware back runs onBack even when the arrow is hidden.
   */
  private fun bindNavigation(view: View, screen: Screen) {
    view.find<View>(R.id.back_arrow).apply {
      isVisible = screen.backEnabled
      setOnClickListener { screen.onBack() }
    }
    view.find<View>(R.id.close_x).apply {
      isVisible = screen.cancelEnabled
      setOnClickListener { screen.onCancel() }
    }
    view.backPressedHandler = screen.onBack
  }

  private fun save(context: Context, picture: Bitmap): String {
    // Saved as JPEG at quality 80 in the cache directory and named by the current millisecond, so
    // captures get separate files. The absolute path is what the workflow receives.
    val file = File(context.cacheDir, "persona_government_id_manual_${System.currentTimeMillis()}.jpg")
    file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    return file.absolutePath
  }

  fun IdClass.label(context: Context): String = context.getString(
    when (this) {
      IdClass.DRIVERS_LICENSE -> R.string.pi2_governmentid_class_dl
      IdClass.PASSPORT -> R.string.pi2_governmentid_class_pp
      IdClass.RESIDENCE_PERMIT -> R.string.pi2_governmentid_class_rp
      // NATIONAL_ID and UNKNOWN share the generic ID label.
      IdClass.NATIONAL_ID, IdClass.UNKNOWN -> R.string.pi2_governmentid_class_id
    }
  )

  /**
   * The side's string is formatted with the ID class label, so one string per side serves every ID
   * class.
   */
  private fun Id.Side.label(context: Context, idClass: IdClass): String = context.getString(
    when (this) {
      Id.Side.FRONT -> R.string.pi2_governmentid_side_front
      Id.Side.BACK -> R.string.pi2_governmentid_side_back
      Id.Side.BARCODE_PDF417 -> R.string.pi2_governmentid_side_barcode
    },
    idClass.label(context)
  )

  /**
   * findViewById gives null for an absent id, and the non-null assertion turns that into an
   * immediate NullPointerException.
   */
  private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
}
