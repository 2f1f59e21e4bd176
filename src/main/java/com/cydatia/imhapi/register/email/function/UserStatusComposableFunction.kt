/*
 * Checks, as the user types, whether the entered email already has an account, and shows a
 * full-screen dialog for three of the possible outcomes. A produceState coroutine collects the
 * status flow from SignUpUserViewModel for a copy of newUser that carries the current email. The
 * collected state picks the dialog, and any other state draws nothing. Buttons route through the
 * view model's navigateTo or its contact-us intent, while the contact link drives the
 * NavHostController directly.
 */
package com.cydatia.imhapi.register.email.function

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.register.R
import com.cydatia.imhapi.register.email.state.EmailTextFiledState
import com.cydatia.imhapi.register.email.uistate.UserStatusUiState
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.persona.model.SignUpUser
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collect

@ExperimentalComposeUiApi
@Composable
internal fun UserStatus(emailState: EmailTextFiledState,
               viewModel: SignUpUserViewModel,
               newUser: SignUpUser,
               navHostController: NavHostController
) {
    // Read here during composition because the button lambdas below run outside composition and
    // cannot read LocalContext themselves.
    val context = LocalContext.current

    // Re-queries the user status whenever the entered email changes; only valid emails are checked.
    val userStatus = produceState<UserStatusUiState>(
        initialValue = UserStatusUiState.Unknown,
        emailState.text,
        viewModel
    ) {
        // produceState keeps its last value when the keys change, so an invalid email typed after
        // a valid one leaves the earlier status and its dialog in place. A new key cancels the
        // running collect before the next one starts.
        if (emailState.isValid()) {
            // Collection runs until the flow completes or the keys change, and each emission
            // replaces the state and recomposes the branches below.
            viewModel.userStatus(
                newUser.copy(
                    email = emailState.text
                )
            ).collect { value = it }
        }
    }.value

    // UserStatusUiState.Unknown is the starting value and matches none of these branches, so no
    // dialog shows until the flow emits one of the three handled states.
    if (userStatus == UserStatusUiState.UserStatusOnBoardingCompleted) {
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.raw.success_animation,
                    titleId = "apiError_text_signup_emailAlreadyRegistered",
                    subTitleId = "signUpEmail_text_alertAlreadyHaveUserDes",
                    buttonTitleId = listOf("apiError_button_buttonLoginText")
                ),
                type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                resourceType = HapiDialogModel.HapiDialogResourceType.LOTTIE,
                quantityButtons = 1
            ),
            onClickButton = {
                viewModel.navigateTo(Screens.LoginScreen)
            },
        )
    } else if (userStatus == UserStatusUiState.UserStatusCompletedOrProcessing) {
        // Both buttons lead to login. The contact link pushes the login route before
        // ShareOrContact, so going back from the contact screen returns to login rather than to
        // this screen.
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.raw.anim_we_are_ready,
                    titleId = "signUpEmail_text_alertWeAreReadyTitle",
                    subTitleId = "signUpEmail_text_alertWeAreReadyDes",
                    trustedContact = lokaliseResource("signUpEmail_text_alertContactLink2") +
                            " " +
                            lokaliseResource("signUpEmail_text_alertContactLink2here"),
                    buttonTitleId = listOf("signUpEmail_button_alertWeAreReadyButton")
                ),
                type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                resourceType = HapiDialogModel.HapiDialogResourceType.LOTTIE,
                quantityButtons = 1,
            ),
            onClickButton = {
                viewModel.navigateTo(Screens.LoginScreen)
            },
            onClickSecondButton = {
                viewModel.navigateTo(Screens.LoginScreen)
            },
            trustedContactListner = {
                viewModel.trackEvent("REGISTER_EMAIL_OPEN_CONTACT")
                navHostController.navigate(Screens.LoginScreen.route)
                navHostController.navigate(Screens.ShareOrContact.route)
            }
        )
    } else if (userStatus == UserStatusUiState.UserStatusUnknown ){
        // Unlike the other dialogs, its button does not navigate and instead opens a contact-us
        // intent built by the view model from the context captured above.
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.drawable.ic_dialog_information,
                    titleId = "apiError_text_title",
                    subTitleId = "alert_contact_message",
                    buttonTitleId = listOf("social_text_title2")
                ),
                type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                quantityButtons = 1
            ),
            onClickButton = {
                viewModel.createIntentToContactUs(context)
            },
        )
    }
}
