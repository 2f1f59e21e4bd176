/*
 * Runs the last step of sign-up: an identity inquiry is launched through an activity-result
 * launcher, and only a completed inquiry starts the view model's sign-up request for the new user.
 * The view model's result flow is collected with the lifecycle, and two effects copy its success
 * and error flags into local state that decides which dialog shows. The success dialog tracks an
 * event and navigates to the compliance screen when dismissed. The error dialog shows the returned
 * message. A cancelled or failed inquiry shows its own dialog and leaves the user on this screen.
 */
package com.cydatia.imhapi.register.persona

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.register.R
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.persona.model.SignUpUser
import com.cydatia.imhapi.register.persona.uistate.SignUpUiState
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse

/**
 * newUser is passed unchanged to the content, to signUpUser and to navigation. onBackPress is only
 * wired to the top bar.
 */
@ExperimentalComposeUiApi
@Composable
fun ScreenSignUpRegisterPersona(
    viewModel: SignUpUserViewModel,
    newUser: SignUpUser,
    onBackPress: () -> Unit
) {

    // Set to true only when an inquiry completes, and set back to false during composition once
    // either result dialog is shown.
    var loading: Boolean by remember { mutableStateOf(false) }
    // The flags copy the flow's state so a dialog can be closed locally without changing what the
    // flow holds.
    var viewSuccessMessage: Boolean by remember { mutableStateOf(false) }
    var viewMessageUserAlreadyExist: Boolean by remember { mutableStateOf(false) }
    // The message key of an inquiry that was cancelled or failed, while its dialog shows.
    var inquiryEndMessage: String? by remember { mutableStateOf(null) }

    // The launcher is handed to the content composable, which starts the inquiry. The result
    // arrives in this callback.
    val launcher =
        rememberLauncherForActivityResult(contract = Inquiry.Contract()) { result ->
            if (result is InquiryResponse.Complete) {
                viewModel.trackEvent("REGISTER_KYC_SUCCEED")
                // Loading is set before the request so the progress widget covers the whole call.
                loading = true

                viewModel.signUpUser(newUser)
            }
            // Error and Cancel are tracked the same way; the screen says which it was and stays, so
            // the user can start the inquiry again.
            if (result is InquiryResponse.Error || result is InquiryResponse.Cancel) {
                viewModel.trackEvent("REGISTER_KYC_FAILED")
                inquiryEndMessage =
                    if (result is InquiryResponse.Cancel) "signUpPreMati_text_inquiryCancel" else "signUpPreMati_text_inquiryError"
            }
        }

    // Until the flow emits, the state is Empty, so both flags read false and no dialog shows.
    val singUpState by
    rememberFlowWithLifecycle(viewModel.singUpUserResult).collectAsState(initial = SignUpUiState.Empty)

    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        HapiTopAppBar(onBackPressed = onBackPress)
    }, backgroundColor = HapiTheme.colors.uiBackground) {

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {

            //Body
            ScreenSignUpRegisterPersonaContent(launcher, viewModel, newUser)
        }

    }


    // The effect is keyed on the value, so it runs again only when isSuccess changes. A dismissed
    // dialog stays closed while the flow keeps holding the same success.
    LaunchedEffect(key1 = singUpState.isSuccess) {
        viewSuccessMessage = singUpState.isSuccess
    }

    // The same keying applies to isError, so an unchanged error does not reopen its dialog.
    LaunchedEffect(key1 = singUpState.isError) {
        viewMessageUserAlreadyExist = singUpState.isError
    }


    if (viewSuccessMessage) {
        loading = false

        // The dialog closes after 3000 ms or when the user dismisses it. The dismiss action clears
        // the flag, tracks email, phone and country, then navigates.
        HapiDialog(
            HapiDialogModel(
                content = HapiDialogContentModel(
                    R.raw.success_validation,
                    "signUp_register_success",
                    timeToDismiss = 3000L
                ),
                type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                resourceType = HapiDialogModel.HapiDialogResourceType.LOTTIE,
                isOnDismissActive = true
            ), onDismissAction = {
                viewSuccessMessage = false

                viewModel.trackEvent(
                    "REGISTER_PRE_KYC_OPEN_REGISTER_KYC", hashMapOf(Pair(
                        "EMAIL",
                        newUser.email
                    ), Pair("PHONE", newUser.phone), Pair("COUNTRY_CODE", newUser.country))
                )

                //navigate to KYC
                viewModel.navigateTo(Screens.ComplianceWebView, newUser)
            }
        )
    }



    if (viewMessageUserAlreadyExist) {

        loading = false

        // A null or empty message shows no dialog. The flag stays true and loading is still
        // cleared.
        singUpState.errorMessage?.let {
            if (it != "") {

                HapiDialog(
                    HapiDialogModel(
                        content = HapiDialogContentModel(
                            R.drawable.ic_dialog_error,
                            it,
                            timeToDismiss = 3000L
                        ),
                        type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                        resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                        isOnDismissActive = true
                    ), onDismissAction = {
                        viewMessageUserAlreadyExist = false
                    })
            }
        }
    }

    // This dialog uses the MIDDLE type rather than full screen, and setting the key to null hides
    // it.
    inquiryEndMessage?.let {
        HapiDialog(
            HapiDialogModel(
                content = HapiDialogContentModel(R.drawable.ic_dialog_error, it, timeToDismiss = 3000L),
                type = HapiDialogModel.HapiDialogType.MIDDLE,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                isOnDismissActive = true
            ), onDismissAction = { inquiryEndMessage = null })
    }

    // Drawn after the scaffold and dialogs.
    LoadingProgressWidget(isLoading = loading)
}
