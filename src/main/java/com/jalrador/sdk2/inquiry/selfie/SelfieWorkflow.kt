/*
 * Runs the selfie step as a state machine: instructions, the camera permission, a wait for the
 * first camera frame, a wait for one face, the overlay closing around it, one capture per needed
 * side, then upload. Every camera state renders the same camera child, fed through directionFeed,
 * and each state runs at most one worker reading the shared directions channel. Each capture adds
 * a selfie and drops the first needed side through nextState, until Submit runs the upload worker.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.jalrador.sdk2.camera.CameraModule
import com.jalrador.sdk2.camera.CameraView
import com.jalrador.sdk2.camera.CameraWorkflow
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.jalrador.sdk2.camera.SelfieProcessor
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.selfie.network.SubmitVerificationWorker
import com.jalrador.sdk2.inquiry.selfie.view.SelfieOverlayView.ViewState
import com.jalrador.sdk2.inquiry.shared.networking.styling.StepStyles
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.AndroidViewRendering
import com.squareup.workflow1.ui.ViewFactory
import javax.inject.Inject

/**
 * The selfie step: instructions, the camera permission, then the front camera takes the face
 * from each side the step needs (automatically when the face looks that way, or by hand), and the
 * selfies are submitted as one verification.
 */
internal class SelfieWorkflow @Inject constructor(
  context: Context,
  private val submitVerificationWorkerFactory: SubmitVerificationWorker.Factory,
  private val permissionRequestWorkflow: PermissionRequestWorkflow,
  private val cameraWorkflow: CameraWorkflow,
  cameraModule: CameraModule,
  selfieProcessor: SelfieProcessor
) : StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>() {

  private val applicationContext = context.applicationContext
  /**
   * A channel of per-frame results, read by every worker this workflow runs and also given to
   * directionFeed.
   */
  private val directions = cameraModule.selfieDirection()
  private val directionFeed = SelfieDirectionFeed(selfieProcessor, directions)

  data class Input(
    val sessionToken: String,
    val inquiryId: String,
    val fromStep: String,
    val selfieType: SelfieType,
    val backStepEnabled: Boolean = false,
    val cancelEnabled: Boolean = true,
    val styles: StepStyles? = null
  )

  sealed class Output {
    /** The selfies are submitted: the inquiry moves on. */
    object Finished : Output()
    object Back : Output()
    object Canceled : Output()
    object NetworkError : Output()
    /** The camera could not be used (its permission was taken back while the step ran). */
    object CameraPermissionError : Output()
  }

  /**
   * Each screen finds its runner through factoryFor by its own type.
   */
  sealed class Screen : AndroidViewRendering<Screen> {
    override val viewFactory: ViewFactory<Screen>
      get() = SelfieScreenRunners.factoryFor(this)

    data class Instructions(
      val selfieType: SelfieType,
      val onStart: () -> Unit,
      val onBack: () -> Unit,
      val onCancel: () -> Unit,
      val backEnabled: Boolean,
      val cancelEnabled: Boolean
    ) : Screen()

    data class CameraScreen(
      val cameraView: CameraView,
      val overlay: ViewState,
      /** The side to take now, null before a face showed. */
      val direction: Selfie.Direction?,
      val error: SelfieError?,
      /** Set while a picture may be taken by hand: called with the saved picture's path. */
      val onManualCapture: ((String) -> Unit)?,
      /** Set while the view must close around the face first. */
      val onPreviewClosed: (() -> Unit)?,
      val onCancel: () -> Unit,
      val cancelEnabled: Boolean
    ) : Screen()

    object Submitting : Screen()
  }

  /**
   * Always starts at the instructions. The snapshot is ignored and snapshotState saves nothing, so
   * state is never restored.
   */
  override fun initialState(props: Input, snapshot: Snapshot?): SelfieState = SelfieState.ShowInstructions()

  override fun snapshotState(state: SelfieState): Snapshot? = null

  /**
   * Returns Any because the permission child's rendering can stand in place of a Screen.
   */
  override fun render(renderProps: Input, renderState: SelfieState, context: RenderContext): Any {
    val cancelEnabled = renderProps.cancelEnabled
    return when (renderState) {
      is SelfieState.ShowInstructions -> {
        // Once the user has started, the permission child is rendered. Its rendering replaces the
        // instructions, which show only while it is null.
        val rationale = if (renderState.isRendered) {
          context.renderChild(permissionRequestWorkflow, PermissionRequestWorkflow.Props(Manifest.permission.CAMERA)) {
            action(update = PermissionResultUpdate(it, renderState))
          }
        } else {
          null
        }
        rationale ?: Screen.Instructions(
          selfieType = renderProps.selfieType,
          onStart = ShowInstructionsStart(context, this, renderState),
          onBack = ShowInstructionsBack(context, this),
          onCancel = ShowInstructionsDismiss(context, this),
          backEnabled = renderProps.backStepEnabled,
          cancelEnabled = cancelEnabled
        )
      }

      SelfieState.WaitForCameraFeed -> {
        // Checks the camera permission once while this state lasts; if it was taken back, the step
        // ends with CameraPermissionError.
        context.runningSideEffect("camera-permission") {
          if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            context.actionSink.send(action { setOutput(Output.CameraPermissionError) })
          }
        }
        // The first frame result received, success or failure, moves capture on; that result is
        // consumed here and never seen by the next worker.
        context.runningWorker(Worker.from { directions.receive() }, "camera-feed") {
          action(update = WaitForCameraFeedInputAction(renderProps))
        }
        // A clear overlay, with no side, error, manual capture or close callback, while the feed
        // starts.
        cameraScreen(context, ViewState.CLEAR, null, null, null, null, SendWaitForCameraFeedCancel(context, this), cancelEnabled)
      }

      is SelfieState.StartCapture -> {
        // The detect worker takes over the channel; manual capture is offered only when the state
        // enables it.
        context.runningWorker(SelfieDetectWorker(directions)) { action(update = DetectResultUpdate(it, renderState)) }
        cameraScreen(
          context, ViewState.CLEAR, null, renderState.error,
          StartCaptureModeCallback(renderState.currentDirection, context, this, renderState).takeIf { renderState.manualCaptureEnabled },
          null, StartCaptureCancel(context, this), cancelEnabled
        )
      }

      is SelfieState.StartCaptureFaceDetected -> cameraScreen(
        context, ViewState.CENTER, null, null, null,
        context.eventHandler {
          // Closing the overlay around the face starts capture with the same sides and start time
          // and no selfies yet.
          state = SelfieState.Capture(renderState.sidesNeeded, renderState.startCaptureTimestamp, renderState.autoCaptureSupported)
        },
        StartCaptureCancel(context, this), cancelEnabled
      )

      is SelfieState.Capture -> {
        val direction = renderState.currentDirection
        // The key joins side and selfie count, for example LEFT-1 for the left side after one
        // selfie, so each capture step starts its own worker.
        context.runningWorker(
          SelfieAnalyzeWorker(applicationContext, directions, direction),
          key = "${direction.name}-${renderState.selfies.size}"
        ) { action(update = CaptureResultUpdate(it, this, renderState)) }
        cameraScreen(
          context,
          when (direction) {
            Selfie.Direction.CENTER -> ViewState.CENTER
            Selfie.Direction.LEFT -> ViewState.LOOK_LEFT
            Selfie.Direction.RIGHT -> ViewState.LOOK_RIGHT
          },
          direction, renderState.error,
          CaptureModeCallback(direction, context, this, renderState).takeIf { renderState.manualCaptureEnabled },
          null, StartCaptureCancel(context, this), cancelEnabled
        )
      }

      is SelfieState.Submit -> {
        // The worker uploads the selfies gathered in Submit; success finishes the step.
        context.runningWorker(
          submitVerificationWorkerFactory.create(renderProps.sessionToken, renderProps.inquiryId, renderProps.fromStep, renderState.selfies)
        ) { response ->
          when (response) {
            SubmitVerificationWorker.Response.Success -> action { setOutput(Output.Finished) }
            SubmitVerificationWorker.Response.NetworkError -> action(update = SubmitNetworkErrorUpdate)
          }
        }
        Screen.Submitting
      }
    }
  }

  /**
   * Every camera state builds its screen here, rendering the same camera child with no key so it
   * stays running across these states.
   */
  private fun cameraScreen(
    context: RenderContext,
    overlay: ViewState,
    direction: Selfie.Direction?,
    error: SelfieError?,
    onManualCapture: ((String) -> Unit)?,
    onPreviewClosed: (() -> Unit)?,
    onCancel: () -> Unit,
    cancelEnabled: Boolean
  ) = Screen.CameraScreen(
    cameraView = context.renderChild(cameraWorkflow, CameraWorkflow.Input(directionFeed, isBack = false)) {
      // The camera child's outputs are ignored; it only supplies the camera view.
      WorkflowAction.noAction<Input, SelfieState, Output>()
    },
    overlay = overlay,
    direction = direction,
    error = error,
    onManualCapture = onManualCapture,
    onPreviewClosed = onPreviewClosed,
    onCancel = onCancel,
    cancelEnabled = cancelEnabled
  )

  /**
   * The state after [newSelfie] was taken from [prevState]: the next side needed, or submission
   * once every side is taken.
   */
  fun nextState(prevState: CaptureState, newSelfie: Selfie): SelfieState {
    // Earlier selfies come only from a Capture state; from StartCapture or
    // StartCaptureFaceDetected the list starts empty.
    val selfies = ((prevState as? SelfieState.Capture)?.selfies ?: emptyList()) + newSelfie
    // The first needed side is the one just taken. For example, sides [CENTER, LEFT, RIGHT] after
    // a center selfie leave [LEFT, RIGHT], and capture goes on with one selfie. After the right
    // one, no sides are left and Submit gets all three.
    val sidesNeeded = prevState.sidesNeeded.drop(1)
    return if (sidesNeeded.isEmpty()) {
      SelfieState.Submit(selfies)
    } else {
      // Each new side gets a fresh start timestamp; autoCaptureSupported carries over.
      SelfieState.Capture(sidesNeeded, System.currentTimeMillis(), prevState.autoCaptureSupported, selfies)
    }
  }
}
