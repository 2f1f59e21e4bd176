/*
 * Drives one inquiry as a state machine over InquiryState. Setup states each run one worker and
 * show a spinner. Step states render the matching child workflow, and each child output is mapped
 * to an updater that sets the next state. When a state asks for it, runCheck polls the server and
 * turns its answer into the next step, the Complete output or an error. A worker runs only while a
 * render asks for it, so leaving a state stops that state's worker.
 */
package com.jalrador.sdk2.inquiry.internal

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.modal.CancelModalScreen
import com.jalrador.sdk2.inquiry.selfie.SelfieType
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.shared.networking.styling.StepStyles
import com.jalrador.sdk2.inquiry.ui.UiWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Runs one inquiry: creates it (or resumes the one in the props), opens a session, then runs each
 * step the server sends until the inquiry completes, is cancelled or fails.
 */
internal class InquiryWorkflow @Inject constructor(
    private val createInquiryWorker: CreateInquiryWorker.Factory,
    private val inquirySessionWorker: CreateInquirySessionWorker.Factory,
    private val checkInquiryWorker: CheckInquiryWorker.Factory,
    private val transitionBackWorker: TransitionBackWorker.Factory,
    private val governmentIdWorkflow: GovernmentIdWorkflow,
    private val selfieWorkflow: SelfieWorkflow,
    private val uiWorkflow: UiWorkflow,
    private val documentWorkflow: DocumentWorkflow,
) : StatefulWorkflow<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output, Any>() {

    /** A template to create the inquiry from, or an existing inquiry (with its session if known). */
    data class Props(
        val templateId: String?,
        val templateVersion: String?,
        val inquiryId: String?,
        val sessionToken: String?,
        val environment: String,
        val referenceId: String?,
        val accountId: String?,
        val fields: Map<String, InquiryField>?,
    )

    /**
     * Each case is Parcelable, and finishWith copies its values into the result Intent.
     */
    sealed class Output : Parcelable {
        @Parcelize
        class Complete(val inquiryId: String, val inquiryStatus: String, val fields: Map<String, InquiryField>) : Output()

        @Parcelize
        class Cancel(val inquiryId: String?, val sessionToken: String?, val stepStyle: StepStyles?) : Output()

        @Parcelize
        class Error(val debugMessage: String) : Output()
    }

    /** The spinner shown while the inquiry waits on the server; onBack asks to cancel, where allowed. */
    class LoadingScreen(val onBack: (() -> Unit)?)

    /**
     * For example, props with an inquiry id and a token start polling at once, the same id without
     * a token opens a session first, and no id creates an inquiry from the template.
     */
    override fun initialState(props: Props, snapshot: Snapshot?): InquiryState = when {
        props.inquiryId != null && props.sessionToken != null ->
            InquiryState.ShowLoadingSpinner(inquiryId = props.inquiryId, sessionToken = props.sessionToken)
        props.inquiryId != null -> InquiryState.CreateInquirySession(props.inquiryId)
        else -> InquiryState.CreateInquiry
    }

    override fun render(renderProps: Props, renderState: InquiryState, context: RenderContext): Any =
        when (renderState) {
            InquiryState.CreateInquiry -> {
                // The worker gets the props as given, and because its doesSameWorkAs compares
                // props, the request survives re-renders.
                context.runningWorker(createInquiryWorker.create(renderProps)) { response ->
                    action {
                        if (response is CreateInquiryWorker.Response.Success) {
                            // Success and failure each get their own updater; the failure updater
                            // also receives the response, which carries the server's message.
                            CreateInquirySuccessUpdater(response)(this)
                        } else {
                            CreateInquiryErrorUpdater(response)(this)
                        }
                    }
                }
                // No onBack is passed, so the spinner offers no cancel while the inquiry is being
                // created.
                LoadingScreen(null)
            }

            is InquiryState.CreateInquirySession -> {
                // Keyed by the inquiry id, so the session request keeps running while this state
                // re-renders.
                context.runningWorker(inquirySessionWorker.create(renderState.inquiryId)) { response ->
                    action {
                        if (response is CreateInquirySessionWorker.Response.Success) {
                            CreateInquirySessionSuccessUpdater(renderState, response)(this)
                        } else {
                            CreateInquirySessionErrorUpdater(this)
                        }
                    }
                }
                LoadingScreen(null)
            }

            is InquiryState.ShowLoadingSpinner -> if (renderState.isCancelled) {
                // While the cancel sheet is shown runCheck is not called, so the runtime stops any
                // running check; Retry clears the flag, and the next render starts a new check.
                CancelModalScreen(
                    onRetry = context.eventHandler { state = renderState.copy(isCancelled = false) },
                    onClose = context.eventHandler {
                        // Close ends the workflow with Cancel and keeps the id and token, which
                        // are passed on in the result.
                        setOutput(Output.Cancel(renderState.inquiryId, renderState.sessionToken, renderState.styles))
                    },
                )
            } else {
                // Called on every such render, and doesSameWorkAs keeps a single poll alive across
                // those renders.
                context.runCheck(renderState.sessionToken, renderState.inquiryId)
                // Back on the spinner opens the cancel sheet instead of leaving at once.
                LoadingScreen(context.eventHandler { state = renderState.copy(isCancelled = true) })
            }

            is InquiryState.UiStepRunning -> context.renderChild(
                uiWorkflow,
                UiWorkflow.Props(
                    sessionToken = renderState.sessionToken,
                    inquiryId = renderState.inquiryId,
                    stepName = renderState.stepName,
                    components = renderState.components,
                    backStepEnabled = renderState.backStepEnabled,
                    cancelButtonEnabled = renderState.cancelEnabled,
                    styles = renderState.styles,
                )
            ) { output ->
                action {
                    // Each output case maps to exactly one updater; Error passes the output
                    // itself, and the other cases pass the current step state.
                    when (output) {
                        is UiWorkflow.Output.Finished -> ShowSpinnerState(renderState)(this)
                        is UiWorkflow.Output.Complete -> CompleteOutput(renderState)(this)
                        is UiWorkflow.Output.Back -> TransitionBackFromStep(renderState)(this)
                        is UiWorkflow.Output.Canceled -> UiStepCancelUpdater(renderState)(this)
                        is UiWorkflow.Output.Error -> SetErrorOutput(output)(this)
                    }
                }
            }

            is InquiryState.GovernmentIdStepRunning -> {
                // After the child reports it is finished and isProcessing is set, the check runs
                // next to the child, which stays on screen until the server's next step replaces
                // this state.
                if (renderState.isProcessing) context.runCheck(renderState.sessionToken, renderState.inquiryId)
                context.renderChild(
                    governmentIdWorkflow,
                    GovernmentIdWorkflow.Input(
                        sessionToken = renderState.sessionToken,
                        inquiryId = renderState.inquiryId,
                        fromStep = renderState.fromStep,
                        countryCode = renderState.countryCode,
                        enabledIdClasses = renderState.idClasses,
                        enabledCaptureOptionsNativeMobile = renderState.enabledCaptureOptionsNativeMobile,
                        backStepEnabled = renderState.backStepEnabled,
                        cancelEnabled = renderState.cancelEnabled,
                        styles = renderState.styles,
                    )
                ) { output ->
                    action {
                        // Error uses an updater that takes no step state, unlike the other three
                        // cases.
                        when (output) {
                            is GovernmentIdWorkflow.Output.Finished -> GovernmentIdMarkLoadingUpdater(renderState)(this)
                            is GovernmentIdWorkflow.Output.Back -> GovernmentIdTransitionBackUpdater(renderState)(this)
                            is GovernmentIdWorkflow.Output.Canceled -> GovernmentIdCancelUpdater(renderState)(this)
                            is GovernmentIdWorkflow.Output.Error -> GovernmentIdErrorUpdater(this)
                        }
                    }
                }
            }

            is InquiryState.SelfieStepRunning -> {
                // Same pattern as the government ID step: isProcessing starts the poll while the
                // selfie flow stays rendered.
                if (renderState.isProcessing) context.runCheck(renderState.sessionToken, renderState.inquiryId)
                context.renderChild(
                    selfieWorkflow,
                    SelfieWorkflow.Input(
                        sessionToken = renderState.sessionToken,
                        inquiryId = renderState.inquiryId,
                        fromStep = renderState.fromStep,
                        selfieType = if (renderState.centerCaptureOnly) SelfieType.CenterOnly else SelfieType.ThreePhotos,
                        backStepEnabled = renderState.backStepEnabled,
                        cancelEnabled = renderState.cancelEnabled,
                        styles = renderState.styles,
                    )
                ) { output ->
                    action {
                        // Network errors and camera permission errors have separate updaters.
                        when (output) {
                            is SelfieWorkflow.Output.Finished -> SelfieMarkLoadingUpdater(renderState)(this)
                            is SelfieWorkflow.Output.Back -> SelfieTransitionBackUpdater(renderState)(this)
                            is SelfieWorkflow.Output.Canceled -> SelfieCancelUpdater(renderState)(this)
                            is SelfieWorkflow.Output.NetworkError -> SelfieErrorUpdater(this)
                            is SelfieWorkflow.Output.CameraPermissionError -> SelfieCameraPermissionErrorUpdater(this)
                        }
                    }
                }
            }

            is InquiryState.DocumentStepRunning -> {
                // isLoading starts the poll for the document step in the same way.
                if (renderState.isLoading) context.runCheck(renderState.sessionToken, renderState.inquiryId)
                // Missing config values get defaults here: a limit of 10 files, back disabled,
                // cancel enabled and fromComponent submit. Title and prompt come from the
                // localizations, if any.
                context.renderChild(
                    documentWorkflow,
                    renderState.stepData.config.let { config ->
                        DocumentWorkflow.Input(
                            sessionToken = renderState.sessionToken,
                            inquiryId = renderState.inquiryId,
                            fromStep = renderState.fromStep,
                            documentFileLimit = config.documentFileLimit ?: 10,
                            backStepEnabled = config.backStepEnabled ?: false,
                            cancelButtonEnabled = config.cancelButtonEnabled ?: true,
                            styles = renderState.styles,
                            title = config.localizations?.get("title"),
                            prompt = config.localizations?.get("prompt"),
                            fromComponent = config.fromComponent ?: "submit",
                        )
                    }
                ) { output ->
                    action {
                        when (output) {
                            is DocumentWorkflow.Output.Finished -> SetDocumentLoading(renderState)(this)
                            is DocumentWorkflow.Output.Back -> TransitionBackFromDocument(renderState)(this)
                            is DocumentWorkflow.Output.Canceled -> CancelOutput(renderState)(this)
                            is DocumentWorkflow.Output.Errored -> ReportServerError(this)
                        }
                    }
                }
            }

            is InquiryState.TransitionBack -> {
                // The worker is keyed by the token, the inquiry and the step being left.
                context.runningWorker(
                    transitionBackWorker.create(renderState.sessionToken, renderState.inquiryId, renderState.fromStep)
                ) { response ->
                    action {
                        // Only a Success response moves on through TransitionBackSuccessUpdater;
                        // every other response goes to TransitionBackErrorUpdater.
                        if (response is TransitionBackWorker.Response.Success) {
                            TransitionBackSuccessUpdater(response)(this)
                        } else {
                            TransitionBackErrorUpdater(this)
                        }
                    }
                }
                // No onBack is passed, so nothing can be cancelled while the step is being
                // reversed.
                LoadingScreen(null)
            }

            is InquiryState.Complete -> {
                // Worker.from wraps the state in a one-shot worker, so completion goes through
                // CheckInquiryCompleteUpdater exactly as a completed check does.
                context.runningWorker(Worker.from { CheckInquiryWorker.Response.Complete(renderState) }) { response ->
                    action { CheckInquiryCompleteUpdater(response)(this) }
                }
                LoadingScreen(null)
            }
        }

    /** Asks the server for the next step and moves to it, or ends with its completion or an error. */
    private fun RenderContext.runCheck(sessionToken: String, inquiryId: String) {
        // Every caller passes its own state's token and inquiry, and all three response kinds are
        // handled here, so each step state polls the same way.
        runningWorker(checkInquiryWorker.create(sessionToken, inquiryId)) { response ->
            action {
                when (response) {
                    is CheckInquiryWorker.Response.Success -> CheckInquirySuccessUpdater(response)(this)
                    is CheckInquiryWorker.Response.Complete -> CheckInquiryCompleteUpdater(response)(this)
                    // Error is an object, so it is matched by value, without is.
                    CheckInquiryWorker.Response.Error -> CheckInquiryErrorUpdater(this)
                }
            }
        }
    }

    /**
     * Nothing is saved, so a restored workflow starts again from initialState and the props.
     */
    override fun snapshotState(state: InquiryState): Snapshot? = null
}

/** The updaters' form of `state = ...`. */
internal fun Updater.setState(newState: InquiryState) {
    // Lets updater code set the next InquiryState through a single call.
    state = newState
}
