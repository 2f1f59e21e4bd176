/*
 * Models the inquiry workflow's states, one per setup phase and one per step type, and
 * InquiryWorkflow.render switches on them. Every state after creation carries the inquiry id and
 * session token, so any state can start the check or back-transition worker on its own. Step
 * states also carry fromStep and the back and cancel flags passed to their child workflow. Their
 * isProcessing or isLoading flag makes the workflow poll for the next step while the child stays
 * on screen.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.governmentid.network.CaptureOptionNativeMobile
import com.jalrador.sdk2.inquiry.governmentid.network.Id
import com.jalrador.sdk2.inquiry.internal.network.NextStep
import com.jalrador.sdk2.inquiry.shared.networking.styling.StepStyles
import com.jalrador.sdk2.inquiry.ui.network.UiComponent

/**
 * Where the inquiry stands: being created, opening its session, waiting on the server, running one
 * of the server's steps, going back, or complete.
 */
sealed class InquiryState {
    /** The inquiry is being created from the template in the props. */
    object CreateInquiry : InquiryState()

    /**
     * Reached with an inquiry id but no session token, so a session is opened next.
     */
    data class CreateInquirySession(val inquiryId: String) : InquiryState()

    /** Waits for the server's next step; isCancelled shows the cancel sheet instead. */
    data class ShowLoadingSpinner(
        val loadingText: String? = null,
        val inquiryId: String,
        val sessionToken: String,
        val styles: StepStyles? = null,
        val isFromCreateInquirySession: Boolean = false,
        val isCancelled: Boolean = false,
    ) : InquiryState()

    /**
     * Runs a server-described UI step; its components, flags and styles are handed to UiWorkflow
     * unchanged.
     */
    data class UiStepRunning(
        val inquiryId: String,
        val sessionToken: String,
        val styles: StepStyles?,
        val inquiryStatus: String?,
        val stepName: String,
        val components: List<UiComponent>,
        val backStepEnabled: Boolean,
        val cancelEnabled: Boolean,
        val terminal: Boolean,
        val fields: Map<String, InquiryField>,
    ) : InquiryState()

    /**
     * Runs a government ID step over the enabled idClasses, and fromStep names the step for the
     * verification and back calls. When isProcessing is true the workflow polls for the next step
     * while the capture flow stays rendered.
     */
    data class GovernmentIdStepRunning(
        val inquiryId: String,
        val sessionToken: String,
        val styles: StepStyles?,
        val countryCode: String,
        val idClasses: List<Id>,
        val stepName: String,
        val fromStep: String,
        val backStepEnabled: Boolean,
        val cancelEnabled: Boolean,
        val localizations: Map<String, String>?,
        val enabledCaptureOptionsNativeMobile: List<CaptureOptionNativeMobile>,
        val isProcessing: Boolean = false,
    ) : InquiryState()

    /**
     * A true centerCaptureOnly selects SelfieType.CenterOnly; false selects ThreePhotos.
     */
    data class SelfieStepRunning(
        val inquiryId: String,
        val sessionToken: String,
        val styles: StepStyles?,
        val centerCaptureOnly: Boolean,
        val stepName: String,
        val fromStep: String,
        val backStepEnabled: Boolean,
        val cancelEnabled: Boolean,
        val localizations: Map<String, String>?,
        val isProcessing: Boolean = false,
    ) : InquiryState()

    /**
     * Keeps the server's whole document step, and styles defaults to the step's own styles.
     * isLoading does the same job that isProcessing does in the other step states.
     */
    data class DocumentStepRunning(
        val inquiryId: String,
        val sessionToken: String,
        val stepData: NextStep.Document,
        val stepName: String,
        val fromStep: String,
        val styles: StepStyles? = stepData.styles,
        val isLoading: Boolean = false,
    ) : InquiryState()

    /**
     * Asks the server to go back from fromStep, showing only a spinner meanwhile.
     */
    data class TransitionBack(
        val inquiryId: String,
        val sessionToken: String,
        val styles: StepStyles?,
        val fromStep: String,
    ) : InquiryState()

    /**
     * The end state; the workflow turns it into output through the same updater that a completed
     * check uses.
     */
    data class Complete(
        val inquiryId: String,
        val sessionToken: String,
        val inquiryStatus: String?,
        val fields: Map<String, InquiryField>,
    ) : InquiryState()
}
