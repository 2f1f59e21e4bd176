/*
 * Workflow for the document step, holding the list of files and the server's document id in State.
 * In ReviewCaptures the screen's callbacks add, remove or submit files, and captureState runs at
 * most one capture: the camera permission child, the camera worker or the file picker worker.
 * Submit moves to UploadDocument, where each render picks the next network call from the state:
 * create the document while there is no id, upload the first Local file while one is left, and
 * submit the step once none is. The same ReviewCaptures screen is shown throughout and is disabled
 * during upload.
 */
package com.jalrador.sdk2.inquiry.document

import android.Manifest
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker
import com.jalrador.sdk2.inquiry.launchers.DocumentsSelectWorker
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.shared.networking.styling.StepStyles
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker

/**
 * The document step: the user adds files with the file picker or the camera (up to the step's
 * limit), removes any, and submits; the files are then uploaded into a new document one by one
 * and the step is submitted.
 *
 * Renders [Screen.ReviewCaptures], or the camera permission's rationale while it shows.
 */
internal class DocumentWorkflow(
    val documentsSelectWorker: DocumentsSelectWorker,
    val documentCameraWorker: DocumentCameraWorker,
    private val permissionRequestWorkflow: PermissionRequestWorkflow,
    private val documentCreateWorker: DocumentCreateWorker.Factory,
    private val documentFileUploadWorker: DocumentFileUploadWorker.Factory,
    private val documentSubmitWorker: DocumentSubmitWorker.Factory,
) : StatefulWorkflow<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output, Any>() {

    /** [fromStep] is the step's name; [fromComponent] is the component the submit names. */
    class Input(
        val sessionToken: String,
        val inquiryId: String,
        val fromStep: String,
        val documentFileLimit: Int,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        val styles: StepStyles?,
        val title: String? = null,
        val prompt: String? = null,
        val fromComponent: String = "submit",
    )

    /**
     * Both states carry documents and documentId, so moving between them keeps the list and the
     * created document.
     */
    sealed class State {
        abstract val documents: List<DocumentFile>

        /** The server's document, once created. */
        abstract val documentId: String?

        abstract fun copyWithCaptureState(captureState: CaptureState): State

        data class ReviewCaptures(
            override val documents: List<DocumentFile>,
            override val documentId: String?,
            val captureState: CaptureState = CaptureState.None,
        ) : State() {
            override fun copyWithCaptureState(captureState: CaptureState) = copy(captureState = captureState)
        }

        /** Creating the document, uploading its local files, then submitting. */
        data class UploadDocument(
            override val documents: List<DocumentFile>,
            override val documentId: String?,
        ) : State() {
            /**
             * Capture requests are ignored while uploading; the state comes back unchanged.
             */
            override fun copyWithCaptureState(captureState: CaptureState) = this
        }

        /**
         * Which capture is in progress; None means only the review screen runs.
         */
        sealed class CaptureState {
            object None : CaptureState()
            object CheckCameraPermissions : CaptureState()
            object CameraRunning : CaptureState()
            object SelectImage : CaptureState()
        }
    }

    sealed class Output {
        object Finished : Output()
        object Back : Output()
        object Canceled : Output()
        object Errored : Output()
    }

    sealed class Screen {
        /** While [disabled] (uploading) only back and cancel answer. */
        class ReviewCaptures(
            val title: String?,
            val prompt: String?,
            val documents: List<DocumentFile>,
            val disabled: Boolean,
            val addButtonEnabled: Boolean,
            val backStepEnabled: Boolean,
            val cancelButtonEnabled: Boolean,
            val openSelectFile: () -> Unit,
            val openCamera: () -> Unit,
            val onSubmit: () -> Unit,
            val onRemove: (DocumentFile) -> Unit,
            val onBack: () -> Unit,
            val onCancel: () -> Unit,
        ) : Screen()
    }

    /**
     * Starts with no files and no document; the snapshot is ignored, matching snapshotState's
     * null.
     */
    override fun initialState(props: Input, snapshot: Snapshot?): State = State.ReviewCaptures(emptyList(), null)

    /** A new step starts afresh. */
    override fun onPropsChanged(old: Input, new: Input, state: State): State =
        if (old.fromStep != new.fromStep || old.inquiryId != new.inquiryId) initialState(new, null) else state

    override fun render(renderProps: Input, renderState: State, context: RenderContext): Any {
        // Only ReviewCaptures answers the add, submit and remove callbacks; during upload they are
        // empty lambdas, while back and cancel always work.
        val reviewing = renderState is State.ReviewCaptures
        // The add button stays on while there are fewer files than the limit: with a limit of 3,
        // two files leave it on and three turn it off.
        val screen = Screen.ReviewCaptures(
            title = renderProps.title,
            prompt = renderProps.prompt,
            documents = renderState.documents,
            disabled = !reviewing,
            addButtonEnabled = renderState.documents.size < renderProps.documentFileLimit,
            backStepEnabled = renderProps.backStepEnabled,
            cancelButtonEnabled = renderProps.cancelButtonEnabled,
            openSelectFile = if (reviewing) SelectImageSender(context, this) else ({}),
            openCamera = if (reviewing) ShowCheckCameraPermissionsAction(context, this, renderState) else ({}),
            onSubmit = if (reviewing) UploadDocumentAction(context, this, renderState) else ({}),
            onRemove = if (reviewing) RemoveDocumentSender(context, this, renderState) else ({}),
            onBack = BackAction(context, this),
            onCancel = CancelAction(context, this),
        )
        // In ReviewCaptures a showing permission rationale replaces the screen; otherwise the
        // review screen is returned.
        return when (renderState) {
            is State.ReviewCaptures -> renderCapture(renderProps, renderState, context) ?: screen
            is State.UploadDocument -> {
                // Runs the upload phase's worker and still shows the disabled review screen.
                runUpload(renderProps, renderState, context)
                screen
            }
        }
    }

    /** Runs the capture in progress; returns the permission rationale while it shows. */
    private fun renderCapture(props: Input, renderState: State.ReviewCaptures, context: RenderContext): Any? {
        when (renderState.captureState) {
            // Renders the permission child for CAMERA and hands its result to
            // CameraPermissionResultAction with the current state.
            State.CaptureState.CheckCameraPermissions ->
                return context.renderChild(permissionRequestWorkflow, PermissionRequestWorkflow.Props(Manifest.permission.CAMERA)) {
                    CameraPermissionResultAction(it, this, renderState)
                }
            // The same worker instance is run on each render, so it keeps running while the state
            // stays CameraRunning; its output goes to the add or clear updater.
            State.CaptureState.CameraRunning -> context.runningWorker(documentCameraWorker) { output ->
                when (output) {
                    is DocumentCameraWorker.Output.Success -> action(update = AddCapturedDocumentUpdater(output, props))
                    DocumentCameraWorker.Output.Canceled -> action(update = ClearCaptureStateUpdater)
                }
            }
            // Works like the camera branch, but for the picker: a chosen file goes to
            // ReviewCapturesAction, and a cancel goes to ClearCaptureStateAction.
            State.CaptureState.SelectImage -> context.runningWorker(documentsSelectWorker) { output ->
                when (output) {
                    is DocumentsSelectWorker.Output.Success -> ReviewCapturesAction(output, props)
                    DocumentsSelectWorker.Output.Canceled -> ClearCaptureStateAction(renderState)
                }
            }
            State.CaptureState.None -> {}
        }
        // Null tells render to show the review screen.
        return null
    }

    /** Creates the document, uploads the first local file, and once none is left submits. */
    private fun runUpload(props: Input, renderState: State.UploadDocument, context: RenderContext) {
        // The branch is chosen anew each render: no documentId yet means create; otherwise a
        // remaining Local file means upload it; otherwise submit. An error from any call ends in
        // ErroredOutputUpdater or UploadErroredAction.
        val documentId = renderState.documentId
        // The filter only matches Local, so the cast merely narrows the type; with no Local file
        // left, the value is null.
        val local = renderState.documents.firstOrNull { it is DocumentFile.Local } as DocumentFile.Local?
        when {
            // DocumentCreateWorker matches an earlier one with the same token and step, so
            // rerenders keep the same request running.
            documentId == null -> context.runningWorker(
                documentCreateWorker.create(props.sessionToken, props.inquiryId, props.fromStep)
            ) { response ->
                when (response) {
                    is DocumentCreateWorker.Response.Success -> action(update = CreateDocumentResponseUpdater(renderState, response))
                    DocumentCreateWorker.Response.Error -> action(update = ErroredOutputUpdater)
                }
            }
            // documentId is known to be non-null here. Keying by file path gives each file its own
            // worker, so the next file starts a new upload instead of being taken for the previous
            // one.
            local != null -> context.runningWorker(
                documentFileUploadWorker.create(props.sessionToken, documentId, local), local.absoluteFilePath
            ) { response ->
                when (response) {
                    is DocumentFileUploadWorker.Response.Success -> ReplaceUploadedDocumentAction(renderState, response)
                    DocumentFileUploadWorker.Response.Error -> UploadErroredAction
                }
            }
            else -> context.runningWorker(
                documentSubmitWorker.create(props.sessionToken, props.inquiryId, props.fromStep, props.fromComponent)
            ) { response ->
                when (response) {
                    DocumentSubmitWorker.Response.Success -> FinishedAction
                    DocumentSubmitWorker.Response.Error -> UploadErroredAction
                }
            }
        }
    }

    /**
     * No state is saved, so a recreated workflow starts over from initialState with an empty list.
     */
    override fun snapshotState(state: State): Snapshot? = null
}
