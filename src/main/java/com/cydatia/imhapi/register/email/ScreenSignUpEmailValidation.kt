/*
 * Runs the email verification-code step of sign-up. A content composable edits the typed code and
 * counts Continue presses, and a keyed effect sends the code and the user's email to the view
 * model's validation flow. A success or error result sets one of two local flags, and each flag
 * shows its own dialog. Dismissing the success dialog logs an event and navigates to the password
 * screen. The layout shows a shimmer placeholder while the send-verification state is Loading.
 */
package com.cydatia.imhapi.register.email

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.R
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.register.email.uistate.ValidateEmailCodeUiState
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.persona.model.SignUpUser

@ExperimentalComposeUiApi
@Composable
fun ScreenSignUpEmailValidation(viewModel: SignUpUserViewModel, newUser: SignUpUser) {

    // Starts as UIState.Unknown until the LiveData emits, so the shimmer is off on first
    // composition; only the Loading state turns it on.
    val sendEmailVerification by viewModel.sendVerificationCode.observeAsState(UIState.Unknown)

    var emailCode by remember { mutableStateOf("") }
    // Exists only as an effect key, so pressing Continue with an unchanged code still restarts the
    // validation.
    var continueCount by remember { mutableStateOf(0) }
    // Each flag is set only by a validation result and cleared only by dismissing its own dialog;
    // the dialog stays composed while its flag is true.
    var errorValidate by remember { mutableStateOf(false) }
    var successValidate by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Not remembered, so the preference is read again on every recomposition before being passed
    // to the content.
    val isDarkMode = HapiPreference(context).isDarkMode()

    Scaffold(
        backgroundColor = HapiTheme.colors.uiBackground,
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxHeight()
                    .placeholder(
                        visible = sendEmailVerification is UIState.Loading,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            ) {

                ScreenSignUpEmailValidationContent(
                    viewModel = viewModel,
                    newUser = newUser,
                    emailCode = emailCode,
                    isDarkMode = isDarkMode,
                    onEmailCodeChange = { emailCode = it },
                    onContinue = { continueCount++ }
                )
            }
        }
    )

    // Keyed on emailCode and the Continue count, so each keystroke or Continue restarts the
    // validation and cancels the previous collect; a code still being checked when the text
    // changes never sets either flag.
    LaunchedEffect(emailCode, continueCount) {
        // Validate only once the code has at least 6 characters
        if (emailCode.isNotEmpty() && emailCode.length >= 6)
            // Collects the returned flow inside the effect's coroutine, and states other than
            // success or error are ignored.
            viewModel.validateEmailCode(emailCode = emailCode.trim(), email = newUser.email)
                .collect {
                        state ->
                    when (state) {
                        is ValidateEmailCodeUiState.ValidateEmailCodeSuccess -> {
                            // Setting this recomposes the screen and shows the success dialog;
                            // another success while it is already true changes nothing.
                            successValidate = true
                        }
                        is ValidateEmailCodeUiState.ValidateEmailCodeError -> {
                            errorValidate = true
                        }
                        else -> {}
                    }
                }
    }

    if (successValidate) {
        // The dismiss handler clears the flag first so the dialog leaves composition, then logs
        // email, phone and country and navigates with the same newUser.
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.raw.hapi_success_animation,
                    titleId = "signUpEmail_text_alertSuccessCodeTitle",
                    timeToDismiss = 6000,
                ),
                type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                resourceType = HapiDialogModel.HapiDialogResourceType.LOTTIE,
                isOnDismissActive = true
            ),
            onDismissAction = {
                successValidate = false
                viewModel.trackEvent(
                    eventName = "REGISTER_EMAIL_OPEN_REGISTER_PASSWORD", values = hashMapOf(
                        "EMAIL" to newUser.email,
                        "PHONE" to newUser.phone,
                        "COUNTRY_CODE" to newUser.country,
                    )
                )
                viewModel.navigateTo(Screens.SignUpPassword, newUser)
            }
        )
    }

    if (errorValidate) {
        // Dismissing only clears the flag, so the user stays here and can edit the code or press
        // Continue to retry.
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.drawable.ic_dialog_error,
                    titleId = "signUpEmail_text_alertErrorCodeDes",
                    timeToDismiss = 3000
                ),
                type = HapiDialogModel.HapiDialogType.MIDDLE,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                isOnDismissActive = true
            ),
            onDismissAction = { errorValidate = false }
        )
    }
}
