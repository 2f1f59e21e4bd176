/*
 * Runs the government ID step as a Workflow state machine over GovernmentIdState. render turns
 * each state into one Screen and starts workers as part of rendering. These are the analysis
 * worker and a manual-capture timer while waiting for autocapture, a countdown worker while
 * capturing, the document picker while uploading, and the submit worker at the end. Screen
 * callbacks send actions that replace the state, and each new state records a backState so back
 * can unwind. The four camera feeds and the camera workers all share one stream of parsed sides
 * from the camera module.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.Manifest
import android.content.Context
import androidx.camera.core.ImageAnalysis
import com.jalrador.sdk2.camera.CameraModule
import com.jalrador.sdk2.camera.CameraView
import com.jalrador.sdk2.camera.GovernmentIdBarcodePdf417Feed
import com.jalrador.sdk2.camera.GovernmentIdFrontFeed
import com.jalrador.sdk2.camera.GovernmentIdFrontOrBackFeed
import com.jalrador.sdk2.camera.GovernmentIdMrzFeed
import com.jalrador.sdk2.camera.GovernmentIdProcessor
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ChooseCaptureMethod
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.CountdownToCapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewCapturedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewSelectedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ShowInstructions
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.Submit
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture
import com.jalrador.sdk2.inquiry.governmentid.network.CaptureOptionNativeMobile
import com.jalrador.sdk2.inquiry.governmentid.network.Id
import com.jalrador.sdk2.inquiry.governmentid.network.IdClass
import com.jalrador.sdk2.inquiry.governmentid.network.SubmitVerificationWorker
import com.jalrador.sdk2.inquiry.launchers.DocumentSelectWorker
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.shared.networking.styling.StepStyles
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.contraMap
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.AndroidViewRendering
import com.squareup.workflow1.ui.ViewFactory
import javax.inject.Inject

/**
 * The government ID step: the user picks an ID class, then for each side it needs captures it with
 * the camera (the side is seen, a frame is taken, the user reviews it) or uploads an image, and
 * the accepted images are submitted as one verification.
 */
internal class GovernmentIdWorkflow @Inject constructor(
  context: Context,
  private val submitVerificationWorkerFactory: SubmitVerificationWorker.Factory,
  private val permissionRequestWorkflow: PermissionRequestWorkflow,
  val documentSelectWorker: DocumentSelectWorker,
  cameraModule: CameraModule,
  governmentIdProcessor: GovernmentIdProcessor
) : StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>() {

  /**
   * The application context, rather than the one passed in, goes to the workers, so they hold no
   * reference to a shorter-lived context.
   */
  private val applicationContext = context.applicationContext
  /**
   * One result stream, passed to all four feeds and to the analysis and countdown workers that
   * wait on camera results.
   */
  private val parsedSides = cameraModule.parsedSideResult()
  /**
   * The feeds are built once per workflow instance and picked per side by analyzerFor, so renders
   * reuse the same analyzers.
   */
  private val frontFeed = GovernmentIdFrontFeed(governmentIdProcessor, parsedSides)
  private val frontOrBackFeed = GovernmentIdFrontOrBackFeed(governmentIdProcessor, parsedSides)
  private val mrzFeed = GovernmentIdMrzFeed(governmentIdProcessor, parsedSides)
  private val barcodeFeed = GovernmentIdBarcodePdf417Feed(governmentIdProcessor, parsedSides)

  /**
   * The capture options default to camera only. In that case selecting an ID goes straight to its
   * instructions and never offers the camera-or-upload choice. backStepEnabled decides whether
   * back may leave the step from its first state.
   */
  data class Input(
    val sessionToken: String,
    val inquiryId: String,
    val fromStep: String,
    val countryCode: String,
    val enabledIdClasses: List<Id>,
    val enabledCaptureOptionsNativeMobile: List<CaptureOptionNativeMobile> =
      listOf(CaptureOptionNativeMobile.MOBILE_CAMERA),
    val backStepEnabled: Boolean = false,
    val cancelEnabled: Boolean = true,
    val styles: StepStyles? = null
  )

  sealed class Output {
    /** The verification is submitted: the inquiry moves on. */
    object Finished : Output()
    // Sent from the close button of any screen that shows it.
    object Canceled : Output()
    /** Back from the step's first screen: the inquiry goes back a step. */
    object Back : Output()
    class Error(val message: String) : Output()
  }

  /**
   * Each screen finds its view through GovernmentIdScreenRunners. Every screen carries back and
   * cancel callbacks, along with flags saying whether their buttons show.
   */
  sealed class Screen : AndroidViewRendering<Screen> {
    abstract val onBack: () -> Unit
    abstract val onCancel: () -> Unit
    abstract val backEnabled: Boolean
    abstract val cancelEnabled: Boolean

    override val viewFactory: ViewFactory<Screen>
      get() = GovernmentIdScreenRunners.factoryFor(this)

    /** The ID list. */
    data class SelectIdClass(
      val ids: List<Id>,
      val onSelected: (Id) -> Unit,
      override val onBack: () -> Unit,
      override val onCancel: () -> Unit,
      override val backEnabled: Boolean,
      override val cancelEnabled: Boolean
    ) : Screen()

    /** What to capture for the chosen ID, and the button that starts the camera. */
    data class Instructions(
      val idClass: IdClass,
      val side: Id.Side,
      val onStart: () -> Unit,
      override val onBack: () -> Unit,
      override val onCancel: () -> Unit,
      override val backEnabled: Boolean,
      override val cancelEnabled: Boolean
    ) : Screen()

    /**
     * selectionEnabled stays false until the card turn is reported through onCardTurned.
     * cameraEnabled hides the camera button when the step lists no camera option.
     */
    data class ChooseCaptureMethod(
      val idClass: IdClass,
      val side: Id.Side,
      val cameraEnabled: Boolean,
      val selectionEnabled: Boolean,
      val onCardTurned: () -> Unit,
      val onCamera: () -> Unit,
      val onUpload: () -> Unit,
      override val onBack: () -> Unit,
      override val onCancel: () -> Unit,
      override val backEnabled: Boolean,
      override val cancelEnabled: Boolean
    ) : Screen()

    /**
     * One screen serves both waiting and capturing. capturing switches the hint text, and
     * cameraView carries the analyzer for the current side.
     */
    data class CameraScreen(
      val cameraView: CameraView,
      val idClass: IdClass,
      val side: Id.Side,
      /** The side was seen and frames are being taken. */
      val capturing: Boolean,
      val manualCapture: ManualCapture,
      val error: Throwable?,
      val onCaptureStarted: () -> Unit,
      val onCaptured: (List<String>) -> Unit,
      override val onBack: () -> Unit,
      override val onCancel: () -> Unit,
      override val backEnabled: Boolean,
      override val cancelEnabled: Boolean
    ) : Screen() {
      // Hidden until the manual-capture timer fires, Disabled while the countdown takes frames,
      // and Enabled when a tap should take a picture.
      enum class ManualCapture { Hidden, Enabled, Disabled }
    }

    data class Review(
      val idClass: IdClass,
      val side: Id.Side,
      val absoluteFilePath: String,
      val onAccept: () -> Unit,
      val onRetake: () -> Unit,
      override val onBack: () -> Unit,
      override val onCancel: () -> Unit,
      override val backEnabled: Boolean,
      override val cancelEnabled: Boolean
    ) : Screen()

    /**
     * The defaults hide back and close and make both callbacks do nothing.
     */
    data class Submitting(
      override val onBack: () -> Unit = {},
      override val onCancel: () -> Unit = {},
      override val backEnabled: Boolean = false,
      override val cancelEnabled: Boolean = false
    ) : Screen()
  }

  /**
   * The snapshot is ignored and none is written, so every start, restores included, begins on the
   * ID list.
   */
  override fun initialState(props: Input, snapshot: Snapshot?): GovernmentIdState = ShowInstructions()

  override fun snapshotState(state: GovernmentIdState): Snapshot? = null

  override fun render(
    renderProps: Input,
    renderState: GovernmentIdState,
    context: RenderContext
  ): Any {
    // Back shows when there is a state to return to or when the host lets back leave the step. For
    // example, on the first screen with backStepEnabled false, the arrow is hidden.
    val backEnabled = renderState.backState != null || renderProps.backStepEnabled
    val cancelEnabled = renderProps.cancelEnabled
    // Adapts the sink so a plain Output can be sent: each one becomes an action that only sets the
    // output and leaves the state as it is.
    val outputSink = context.actionSink.contraMap<WorkflowAction<Input, GovernmentIdState, Output>, Output> {
      action { setOutput(it) }
    }
    return when (renderState) {
      is ShowInstructions -> {
        val selectedId = renderState.selectedId
        if (selectedId == null) {
          renderSingleIdClass(renderProps, context, this, renderState)
          Screen.SelectIdClass(
            ids = renderProps.enabledIdClasses,
            onSelected = GovernmentIdWorkflowRender2(context, this, renderProps, renderState),
            onBack = GoBackOne(context, this),
            onCancel = SendCancelAction(context, this),
            backEnabled = backEnabled,
            cancelEnabled = cancelEnabled
          )
        } else {
          // Once start is tapped, the flag is set and, on the next render, the camera permission
          // child is rendered. Its rendering, when not null, replaces the instructions until the
          // child's result updates the state.
          val rationale = if (renderState.startCameraAfterPermissions == true) {
            context.renderChild(permissionRequestWorkflow, PermissionRequestWorkflow.Props(Manifest.permission.CAMERA)) {
              action(update = PermissionUpdater(it, renderState, this@GovernmentIdWorkflow))
            }
          } else {
            null
          }
          rationale ?: Screen.Instructions(
            idClass = selectedId.type,
            side = renderState.currentSide,
            onStart = context.eventHandler { state = renderState.copy(startCameraAfterPermissions = true) },
            onBack = GoBackTwo(context, this),
            onCancel = SendCanceledAction(context, this),
            backEnabled = backEnabled,
            cancelEnabled = cancelEnabled
          )
        }
      }

      is ChooseCaptureMethod -> {
        // trackRotation marks that the camera was chosen. While it is set, the permission child
        // takes over the screen in the same way as for the instructions.
        val rationale = if (renderState.trackRotation) {
          context.renderChild(permissionRequestWorkflow, PermissionRequestWorkflow.Props(Manifest.permission.CAMERA)) {
            action(update = ApplyPermissionResult(it, renderState, this@GovernmentIdWorkflow, renderProps))
          }
        } else {
          null
        }
        // The picker worker runs only while the flag is set. A chosen file moves to its review,
        // with the capture choice saved as the back state and its flag cleared, so going back does
        // not reopen the picker.
        if (renderState.launchDocumentSelect) {
          context.runningWorker(documentSelectWorker) { output ->
            when (output) {
              is DocumentSelectWorker.Output.Success -> action {
                // uploadingIds comes from the state current when the action runs. The side, ID and
                // remaining sides come from the state this render saw.
                state = ReviewSelectedImage(
                  renderState.currentSide,
                  state.uploadingIds,
                  renderState.id,
                  GovernmentId(
                    listOf(Frame(output.absoluteFilePath)),
                    this@GovernmentIdWorkflow.to(renderState.currentSide),
                    renderState.id.type,
                    GovernmentId.CaptureMethod.UPLOAD
                  ),
                  renderState.remainingSides,
                  backState = renderState.copy(launchDocumentSelect = false)
                )
              }
              DocumentSelectWorker.Output.Canceled -> action(update = ResetCaptureMethodUpdater(renderState))
            }
          }
        }
        rationale ?: Screen.ChooseCaptureMethod(
          idClass = renderState.id.type,
          side = renderState.currentSide,
          cameraEnabled = CaptureOptionNativeMobile.MOBILE_CAMERA in renderProps.enabledCaptureOptionsNativeMobile,
          selectionEnabled = renderState.enableCaptureMethodSelection,
          onCardTurned = SendEnableCaptureAction(context, this, renderState),
          onCamera = context.eventHandler { state = renderState.copy(trackRotation = true) },
          onUpload = { context.actionSink.send(action(update = LaunchDocumentSelectUpdater(this, renderState))) },
          onBack = GoBackThree(context, this),
          onCancel = GovernmentIdWorkflowRender20(outputSink),
          backEnabled = backEnabled,
          cancelEnabled = cancelEnabled
        )
      }

      is WaitForAutocapture -> {
        // Keyed by the side's name, so each side gets its own worker. While the side stays the
        // same, the running worker is kept across renders rather than restarted.
        context.runningWorker(
          GovernmentIdAnalyzeWorker(applicationContext, parsedSides, renderState.currentSide, renderState.id.type),
          key = renderState.currentSide.name
        ) { output ->
          when (output) {
            is GovernmentIdAnalyzeWorker.Output.Front -> action(update = ApplyFrontAnalysis(renderState, output, this))
            is GovernmentIdAnalyzeWorker.Output.Back -> action(update = ApplyBackAnalysis(renderState, output, this))
          }
        }
        // The timer runs only while manual capture is still hidden. For example, the first wait is
        // 8000 ms under key manual-capture-FRONT-false. Once an error is set, the key becomes
        // manual-capture-FRONT-true and a new 2000 ms timer starts.
        if (renderState.manualCapture == ManualCapture.Hidden) {
          val retry = renderState.error != null
          context.runningWorker(
            Worker.timer(if (retry) MANUAL_CAPTURE_RETRY_DELAY_MS else MANUAL_CAPTURE_DELAY_MS),
            key = "manual-capture-${renderState.currentSide}-$retry"
          ) {
            action(
              update = if (retry) EnableManualCaptureFromWaitRetry(renderState) else EnableManualCaptureFromWait(renderState)
            )
          }
        }
        // Each render builds a fresh CameraView with the analyzer for the current side. Its first
        // argument runs when the camera fails and passes on a CameraUnavailableException.
        Screen.CameraScreen(
          cameraView = CameraView(
            { GovernmentIdWorkflowRender18(context, this).invoke(CameraUnavailableException()) },
            analyzerFor(renderState.id, renderState.currentSide),
            isBack = true
          ),
          idClass = renderState.id.type,
          side = renderState.currentSide,
          capturing = false,
          manualCapture = renderState.manualCapture,
          error = renderState.error,
          onCaptureStarted = GovernmentIdWorkflowRender19(context, this, renderState),
          onCaptured = SubmitAbsolutePaths(context, this, renderState),
          onBack = GovernmentIdWorkflowRender17(context, this),
          onCancel = CancelAction(outputSink),
          backEnabled = backEnabled,
          cancelEnabled = cancelEnabled
        )
      }

      is CountdownToCapture -> {
        // The countdown worker has no key and takes the parsed-side stream. The path it outputs
        // becomes a one-item list, the same shape the manual capture button sends.
        context.runningWorker(CountdownCameraWorker(applicationContext, parsedSides)) { output ->
          action(update = GovernmentIdWorkflowRender22Updater(renderState, listOf(output.absolutePath), this))
        }
        // The same camera screen as while waiting, but with the capturing hint, manual capture
        // disabled and no error shown.
        Screen.CameraScreen(
          cameraView = CameraView(
            { GovernmentIdWorkflowRender23(context, this, renderState).invoke(CameraUnavailableException()) },
            analyzerFor(renderState.id, renderState.currentSide),
            isBack = true
          ),
          idClass = renderState.id.type,
          side = renderState.currentSide,
          capturing = true,
          manualCapture = ManualCapture.Disabled,
          error = null,
          onCaptureStarted = {},
          onCaptured = GovernmentIdWorkflowRender22(context, this, renderState),
          onBack = GovernmentIdWorkflowRender17(context, this),
          onCancel = CancelAction(outputSink),
          backEnabled = backEnabled,
          cancelEnabled = cancelEnabled
        )
      }

      is ReviewCapturedImage -> Screen.Review(
        idClass = renderState.id.type,
        side = renderState.currentSide,
        absoluteFilePath = renderState.idForReview.frames.last().absoluteFilePath,
        onAccept = GovernmentIdWorkflowRender24(context, renderState, this, renderProps),
        onRetake = SendUpdateAction(context, renderState, this),
        onBack = GovernmentIdWorkflowRender21(context, this),
        onCancel = CancelSink(outputSink),
        backEnabled = backEnabled,
        cancelEnabled = cancelEnabled
      )

      is ReviewSelectedImage -> Screen.Review(
        idClass = renderState.id.type,
        side = renderState.currentSide,
        absoluteFilePath = renderState.idForReview.frames.last().absoluteFilePath,
        onAccept = AcceptIdAction(context, this, renderState, renderProps),
        onRetake = GoBackOne(context, this),
        onBack = GoBackOne(context, this),
        onCancel = CancelSink(outputSink),
        backEnabled = backEnabled,
        cancelEnabled = cancelEnabled
      )

      is Submit -> {
        // The submit worker gets the session and inquiry details with every accepted image. The
        // Success and Error responses each map to their own updater, while the screen only shows
        // progress.
        context.runningWorker(
          submitVerificationWorkerFactory.create(
            renderProps.sessionToken,
            renderProps.inquiryId,
            renderProps.fromStep,
            renderProps.countryCode,
            renderState.uploadingIds
          )
        ) { response ->
          when (response) {
            SubmitVerificationWorker.Response.Success -> action(update = FinishedOutputUpdater)
            SubmitVerificationWorker.Response.Error -> action(update = UploadErrorUpdater)
          }
        }
        Screen.Submitting()
      }
    }
  }

  /** The camera analysis that recognizes [side] of [id]: a passport's front by its MRZ. */
  private fun analyzerFor(id: Id, side: Id.Side): ImageAnalysis.Analyzer = when (side) {
    // A passport's front is recognized by its machine-readable zone, and other fronts by the front
    // feed. The back uses front-or-back detection, and the analysis worker then keeps only back
    // results.
    Id.Side.FRONT -> if (id.type == IdClass.PASSPORT) mrzFeed else frontFeed
    Id.Side.BACK -> frontOrBackFeed
    Id.Side.BARCODE_PDF417 -> barcodeFeed
  }

  /**
   * The state back returns to from the state the updater leaves: the state itself, or for the
   * camera's passing states (and the camera itself unless [promptedForOptIn]) the state before
   * them, so back never lands on a countdown.
   */
  fun getBackState(
    updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater,
    promptedForOptIn: Boolean
  ): GovernmentIdState? = when (val state = updater.state) {
    is CountdownToCapture, is ReviewCapturedImage, is ReviewSelectedImage -> state.backState
    is WaitForAutocapture -> if (promptedForOptIn) state else state.backState
    else -> state
  }

  /** Manual capture shows only after autocapture had time to see the side. */
  @Suppress("UNUSED_PARAMETER")
  fun getManualCaptureDefaultState(props: Input, side: Id.Side): ManualCapture = ManualCapture.Hidden

  /** Back to the state before, or out of the step from its first screen. */
  fun goBack(context: RenderContext) {
    // Sent as an action, so the backState read is the current one when it runs, not the one the
    // render saw.
    context.actionSink.send(
      action {
        val back = state.backState
        // For example, from the review of an upload, back restores the capture choice saved with
        // it. From a state whose backState is null, the step outputs Back.
        if (back != null) state = back else setOutput(Output.Back)
      }
    )
  }

  /** The side as the captured image names it. */
  fun to(side: Id.Side): GovernmentId.Side = when (side) {
    Id.Side.FRONT -> GovernmentId.Side.FRONT
    // A barcode is captured from the back, so both map to BACK.
    Id.Side.BACK, Id.Side.BARCODE_PDF417 -> GovernmentId.Side.BACK
  }

  /**
   * Keeps the reviewed side and moves to the next side the ID needs (by camera, or by the
   * capture choice again when this side was uploaded), or to submission after the last one.
   */
  fun acceptId(
    state: GovernmentIdState,
    props: Input,
    croppedImage: GovernmentId,
    origImage: Id
  ): WorkflowAction<Input, GovernmentIdState, Output> = action {
    val uploadingIds = this.state.uploadingIds + croppedImage
    // Worked through for an ID needing FRONT then BACK: accepting FRONT gives nextSide BACK and an
    // empty queue. Accepting BACK then finds no next side and moves to Submit.
    val nextSide = state.remainingSides.firstOrNull()
    val remainingSides = state.remainingSides.drop(1)
    // When accepted from a review state, getBackState returns that review's own backState, so back
    // from the next side skips the review just finished.
    this.state = when {
      nextSide == null -> Submit(state.currentSide, uploadingIds, origImage)
      // An uploaded side leads to the capture choice for the next side, and a camera side goes
      // straight back to the camera.
      croppedImage.captureMethod == GovernmentId.CaptureMethod.UPLOAD ->
        ChooseCaptureMethod(nextSide, uploadingIds, origImage, remainingSides, getBackState(this, false))
      else -> WaitForAutocapture(
        nextSide,
        uploadingIds,
        origImage,
        getManualCaptureDefaultState(props, nextSide),
        remainingSides,
        backState = getBackState(this, false)
      )
    }
  }

  /**
   * Takes [idClassSelection]: the capture choice when the step allows upload, else its
   * instructions. With [showBack] and more than one ID class, back returns to the list.
   * Called while rendering, so the action is sent once the render pass is over.
   */
  fun selectIdClass(
    sink: RenderContext,
    workflow: GovernmentIdWorkflow,
    renderProps: Input,
    renderState: GovernmentIdState,
    idClassSelection: Id,
    showBack: Boolean
  ) {
    val selectAction = selectIdClassAction(renderProps, renderState, idClassSelection, showBack)
    // The side effect is keyed by the ID class, so it runs once while that key keeps being
    // rendered instead of on every render. Sending from inside it keeps the render pass itself
    // free of state changes.
    sink.runningSideEffect("select-id-class-${idClassSelection.type}") { sink.actionSink.send(selectAction) }
  }

  private fun selectIdClassAction(
    renderProps: Input,
    renderState: GovernmentIdState,
    idClassSelection: Id,
    showBack: Boolean
  ): WorkflowAction<Input, GovernmentIdState, Output> = action {
    // Back returns to the list only when showBack is set and there is more than one ID to pick.
    // With a single ID it stays null, so back leaves the step.
    val backState = renderState.takeIf { showBack && renderProps.enabledIdClasses.size > 1 }
    // An ID listing no sides is treated as front only. For example, requiresSides [FRONT,
    // BARCODE_PDF417] gives FRONT now and [BARCODE_PDF417] remaining.
    val sides = idClassSelection.requiresSides.ifEmpty { listOf(Id.Side.FRONT) }
    // With upload allowed the capture choice comes first; otherwise the instructions for the first
    // side come first.
    state = if (CaptureOptionNativeMobile.MOBILE_UPLOAD in renderProps.enabledCaptureOptionsNativeMobile) {
      ChooseCaptureMethod(sides.first(), emptyList(), idClassSelection, sides.drop(1), backState)
    } else {
      ShowInstructions(sides.first(), emptyList(), idClassSelection, sides.drop(1), backState = backState)
    }
  }

  /** The camera could not be started. */
  class CameraUnavailableException : Exception("The camera could not be started.")

  companion object {
    /**
     * The wait before the manual button shows: 8 s at first, 2 s once a camera error is set.
     */
    private const val MANUAL_CAPTURE_DELAY_MS = 8_000L
    private const val MANUAL_CAPTURE_RETRY_DELAY_MS = 2_000L

    /**
     * Static entry points that forward to the instance methods. renderSelectIdClass sends the
     * selection action at once with back to the list allowed, whereas selectIdClass defers it to a
     * side effect.
     */
    fun renderGoBack(
      context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
      workflow: GovernmentIdWorkflow
    ) {
      workflow.goBack(context)
    }

    fun renderSelectIdClass(
      context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext,
      workflow: GovernmentIdWorkflow,
      props: Input,
      state: GovernmentIdState,
      idClass: Id
    ) {
      context.actionSink.send(workflow.selectIdClassAction(props, state, idClass, showBack = true))
    }

    fun renderAcceptId(
      workflow: GovernmentIdWorkflow,
      state: GovernmentIdState,
      props: Input,
      idForReview: GovernmentId,
      id: Id
    ): WorkflowAction<Input, GovernmentIdState, Output> = workflow.acceptId(state, props, idForReview, id)
  }
}
