/*
 * Builds the SDK's network clients, workers and step workflows by hand in onCreate, then renders
 * the resulting workflow into this activity. The props come from the intent extras. Renderings go
 * through a ViewRegistry to a WorkflowLayout. finishWith turns the workflow's output into the
 * result Intent, then the activity finishes. The permission request workflow, the camera module
 * and the device id are each built once and shared by every step that uses them.
 */
package com.jalrador.sdk2.inquiry.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jalrador.sdk2.camera.CameraModule
import com.jalrador.sdk2.camera.CameraWorkflow
import com.jalrador.sdk2.camera.GovernmentIdProcessor_Factory
import com.jalrador.sdk2.camera.SelfieProcessor
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.document.DocumentCameraWorker
import com.jalrador.sdk2.inquiry.document.DocumentReviewRunner
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentService
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.network.GovernmentIdService
import com.jalrador.sdk2.inquiry.governmentid.network.SubmitVerificationWorker_Factory_Factory as GovernmentIdSubmitFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.internal.network.NextStep
import com.jalrador.sdk2.inquiry.launchers.DocumentSelectWorker
import com.jalrador.sdk2.inquiry.launchers.DocumentsSelectWorker_Factory
import com.jalrador.sdk2.inquiry.launchers.permissionsModuleRequestPermission
import com.jalrador.sdk2.inquiry.launchers.registerOpenDocumentContract
import com.jalrador.sdk2.inquiry.launchers.registerOpenDocumentsContract
import com.jalrador.sdk2.inquiry.launchers.registerTakePictureContract
import com.jalrador.sdk2.inquiry.modal.CancelModalRunner
import com.jalrador.sdk2.inquiry.network.NetworkConstants
import com.jalrador.sdk2.inquiry.network.NetworkModule
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.RationaleScreenRunner
import com.jalrador.sdk2.inquiry.sandbox.FabScreenRunner
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags
import com.jalrador.sdk2.inquiry.sandbox.SandboxInterceptor
import com.jalrador.sdk2.inquiry.sandbox.SandboxWorkflow
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.selfie.network.SelfieService
import com.jalrador.sdk2.inquiry.selfie.network.SubmitVerificationWorker_Factory_Factory as SelfieSubmitFactory
import com.jalrador.sdk2.inquiry.ui.UiScreenRunner
import com.jalrador.sdk2.inquiry.ui.UiWorkflow_Factory
import com.jalrador.sdk2.inquiry.ui.network.UiAddressAutocompleteWorker
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker
import com.jalrador.sdk2.inquiry.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.UiService
import com.jalrador.sdk2.inquiry.ui.network.UiTransitionWorker_Factory_Factory
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Hosts an inquiry started by [Inquiry.Contract]: registers the picture, document and permission
 * launchers, builds the SDK's objects, runs [InquiryWorkflow] (inside the sandbox button for a
 * sandbox inquiry) and returns its output as the activity's result.
 */
class InquiryActivity : AppCompatActivity() {

    /**
     * Every object is created again on each onCreate, and the workflow starts from its props with
     * no saved state, so a recreated activity begins again from the intent's extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A theme extra of 0 means no theme was given; the theme is set before super.onCreate so
        // it is in place before any view is created.
        intent.getIntExtra(InquiryIntentKeys.THEME, 0).takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
        // Launchers must be registered before the activity starts.
        val takePictureLauncher = registerTakePictureContract()
        val openDocumentsLauncher = registerOpenDocumentsContract()
        val openDocumentLauncher = registerOpenDocumentContract()
        val requestPermissionLauncher = permissionsModuleRequestPermission()

        // Sandbox is chosen only when the environment extra equals the enum name SANDBOX exactly;
        // any other value, or none, means production.
        val sandbox = intent.getStringExtra(InquiryIntentKeys.ENVIRONMENT) == Inquiry.Environment.SANDBOX.name
        // This one SandboxFlags instance goes both to the interceptor and to SandboxWorkflow, so
        // both work on the same flags.
        val sandboxFlags = SandboxFlags()
        val network = NetworkModule()
        // The NextStep, InquiryField and UiComponent adapters are registered with the one Moshi
        // that Retrofit uses and that CreateInquiryWorker uses to parse errors.
        val moshi = network.moshi(setOf(NextStep.createAdapter(), InquiryField.createAdapter(), UiComponent.createAdapter()))
        // Every request passes through the sandbox interceptor and carries a Style-Variant header
        // taken from this context.
        val client = network.okhttpClient(
            setOf(SandboxInterceptor(sandboxFlags)),
            mapOf("Style-Variant" to network.styleVariant(this)),
        )
        val retrofit = network.retrofit(NetworkConstants.viewRegistry(), client, moshi)
        // All services are created from one Retrofit, so they share one client, one interceptor
        // and one Moshi.
        val inquiryService = retrofit.create(InquiryService::class.java)
        val uiService = retrofit.create(UiService::class.java)
        val documentService = retrofit.create(DocumentService::class.java)
        // One DeviceId is shared by the session and check workers, so both send the same id.
        val deviceId = DeviceId_Factory.newInstance(applicationContext)
        // Shared by the government ID, selfie and document workflows, which all go through the one
        // permission launcher.
        val permissionRequestWorkflow = PermissionRequestWorkflow(this, requestPermissionLauncher)
        // One camera module serves both the government ID and the selfie workflows.
        val cameraModule = CameraModule()

        // The arguments follow InquiryWorkflow's constructor order: three inquiry workers, the
        // back-transition factory, then the government ID, selfie, UI and document workflows. The
        // two SubmitVerificationWorker factories are imported under aliases because their classes
        // share a name.
        val inquiryWorkflow = InquiryWorkflow_Factory.newInstance(
            CreateInquiryWorker_Factory_Factory.newInstance(inquiryService, moshi),
            CreateInquirySessionWorker_Factory_Factory.newInstance(inquiryService, deviceId),
            CheckInquiryWorker_Factory_Factory.newInstance(inquiryService, deviceId),
            TransitionBackWorker.Factory(inquiryService),
            GovernmentIdWorkflow(
                this,
                GovernmentIdSubmitFactory.newInstance(retrofit.create(GovernmentIdService::class.java)),
                permissionRequestWorkflow,
                DocumentSelectWorker(openDocumentLauncher, this),
                cameraModule,
                GovernmentIdProcessor_Factory.newInstance(),
            ),
            SelfieWorkflow(
                this,
                SelfieSubmitFactory.newInstance(retrofit.create(SelfieService::class.java)),
                permissionRequestWorkflow,
                CameraWorkflow(),
                cameraModule,
                SelfieProcessor(),
            ),
            UiWorkflow_Factory.newInstance(
                UiTransitionWorker_Factory_Factory.newInstance(uiService, moshi),
                UiAddressAutocompleteWorker.Factory(uiService),
                UiAddressDetailsWorker.Factory(uiService),
            ),
            DocumentWorkflow(
                DocumentsSelectWorker_Factory.newInstance(openDocumentsLauncher, this),
                DocumentCameraWorker(takePictureLauncher, this),
                permissionRequestWorkflow,
                DocumentCreateWorker.Factory(documentService),
                DocumentFileUploadWorker.Factory(documentService),
                DocumentSubmitWorker.Factory(documentService),
            ),
        )
        // A sandbox inquiry runs inside SandboxWorkflow, which wraps the same inquiry workflow.
        val workflow: Workflow<InquiryWorkflow.Props, InquiryWorkflow.Output, Any> =
            if (sandbox) SandboxWorkflow.Factory(sandboxFlags).create(inquiryWorkflow) else inquiryWorkflow
        // With no INQUIRY_ID extra, initialState creates an inquiry from the template; with both
        // an id and a token it starts polling at once. environment becomes sandbox or production.
        val props = InquiryWorkflow.Props(
            templateId = intent.getStringExtra(InquiryIntentKeys.TEMPLATE_ID),
            templateVersion = intent.getStringExtra(InquiryIntentKeys.TEMPLATE_VERSION),
            inquiryId = intent.getStringExtra(InquiryIntentKeys.INQUIRY_ID),
            sessionToken = intent.getStringExtra(InquiryIntentKeys.SESSION_TOKEN),
            environment = (if (sandbox) Inquiry.Environment.SANDBOX else Inquiry.Environment.PRODUCTION).name.lowercase(),
            referenceId = intent.getStringExtra(InquiryIntentKeys.REFERENCE_ID),
            accountId = intent.getStringExtra(InquiryIntentKeys.ACCOUNT_ID),
            fields = intent.getParcelableExtra<InquiryFieldsMap>(InquiryIntentKeys.FIELDS_MAP)?.fields,
        )
        // The props flow never changes after this point. The runtime lives in lifecycleScope and
        // so ends with the activity, and the workflow's output is passed to finishWith.
        val renderings = renderWorkflowIn(workflow, lifecycleScope, MutableStateFlow(props)) { finishWith(it) }
        // Every rendering type the workflows produce needs a runner that this registry can find.
        val viewRegistry = ViewRegistry(
            LoadingScreenRunner,
            CancelModalRunner,
            FabScreenRunner,
            RationaleScreenRunner,
            UiScreenRunner,
            DocumentReviewRunner,
        )
        // Only the rendering is passed to the layout; the snapshot part of each update is dropped.
        setContentView(WorkflowLayout(this).apply { start(lifecycle, renderings.map { it.rendering }, viewRegistry) })
    }

    /** Sets the result the contract reads (see Inquiry.Contract.parseResult) and closes the screens. */
    private fun finishWith(output: InquiryWorkflow.Output) {
        // The extras use the same keys the activity reads its props from, so a cancelled inquiry's
        // id and session token can be passed back in to resume it.
        val data = Intent()
        when (output) {
            is InquiryWorkflow.Output.Complete -> data
                .putExtra(InquiryIntentKeys.INQUIRY_STATUS, InquiryIntentKeys.Status.INQUIRY_COMPLETE.name)
                .putExtra(InquiryIntentKeys.INQUIRY_ID, output.inquiryId)
                .putExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT, output.inquiryStatus)
                .putExtra(InquiryIntentKeys.FIELDS_MAP, InquiryFieldsMap(output.fields))
            is InquiryWorkflow.Output.Cancel -> data
                .putExtra(InquiryIntentKeys.INQUIRY_STATUS, InquiryIntentKeys.Status.INQUIRY_CANCELED.name)
                .putExtra(InquiryIntentKeys.INQUIRY_ID, output.inquiryId)
                .putExtra(InquiryIntentKeys.SESSION_TOKEN, output.sessionToken)
            is InquiryWorkflow.Output.Error -> data
                .putExtra(InquiryIntentKeys.INQUIRY_STATUS, InquiryIntentKeys.Status.INQUIRY_ERROR.name)
                .putExtra(InquiryIntentKeys.ERROR_DEBUG_MESSAGE, output.debugMessage)
        }
        // Cancel gives RESULT_CANCELED; completion and error both give RESULT_OK and are told
        // apart by the status extra.
        setResult(if (output is InquiryWorkflow.Output.Cancel) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        finish()
    }
}
