/*
 * Builds the password-reset form inside a ConstraintLayout and shows the success or error dialog
 * that follows a reset attempt. The caller hoists all state: password fields, the format-validity
 * flag, the reset result, the error flag and the error message text. The Continue button's handler
 * is built from the same field states and validity flag that the fields use. The success dialog
 * appears while the reset result is Success, and the error dialog appears while the error flag is
 * true.
 */
package com.cydatia.imhapi.forgotpwd.recovery

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumM
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.textfield.HapiPasswordTextField
import com.fenrinor.uikit.textfield.util.TextFieldState
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.forgotpwd.R
import com.cydatia.imhapi.forgotpwd.reset.ResetPwdViewModel

/**
 * Returns a click handler rather than navigating directly, so nothing happens until the dialog
 * button is pressed; it then navigates to the login screen and pops the back stack down to the
 * login entry, so Back does not return to the recovery flow.
 */
@Composable
private fun onSuccessDialogDismiss(navHostController: NavHostController): () -> Unit = {
    navHostController.navigate(HapiSignInDestinations.LOGIN_SCREEN) {
        popUpTo(
            HapiSignInDestinations.LOGIN_SCREEN
        ) {
            // Keeps the existing login entry on the stack and removes only the entries above it.
            inclusive = false
        }
    }
}

/**
 * Clearing the flag hides the error dialog on the next recomposition, because that dialog is
 * composed only while the flag is true.
 */
@Composable
private fun onErrorDialogDismiss(openErrorDialog: MutableState<Boolean>): () -> Unit = {
    openErrorDialog.value = false
}

/**
 * Reading .value here subscribes the calling composable to the flag, so setting it to true or
 * false recomposes the dialog section.
 */
@Composable
private fun openErrorDialogValue(openErrorDialog: MutableState<Boolean>): Boolean =
    openErrorDialog.value

/**
 * Extension on ConstraintLayoutScope, so it must be called from a ConstraintLayout content lambda;
 * createRefs and constrainAs rely on that scope.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    isValidFormatPassword: MutableState<Boolean>,
    resetPasswordState: State<UIState<String>?>,
    openErrorDialog: MutableState<Boolean>,
    passwordState: MutableState<out TextFieldState>,
    confirmPasswordState: MutableState<out TextFieldState>,
    viewModel: ResetPwdViewModel,
    email: String,
    token: String,
    navHostController: NavHostController,
    errorMessageDialog: MutableState<String>
) {
        // Create references for the composables to constrain
        val (title, password, confirm_password, password_message, button) = createRefs()

        // Linking both start and end to the parent centres the title horizontally, and its top is
        // pinned to the top of the layout.
        HapiTextHeadingBoldTitle(
            text = lokaliseResource("changePassword_textField_password"),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
        )

        // Reads passwordState.value during composition, so assigning a new TextFieldState to the
        // holder recomposes the field with it.
        HapiPasswordTextField(
            label = lokaliseResource("changePassword_textField_password"),
            modifier = Modifier
                .constrainAs(password) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(title.bottom)
                }
                .padding(start = 10.dp, top = 30.dp, end = 10.dp),
            passwordState = passwordState.value,
            isValidation = isValidFormatPassword
        )
        // Links to password.bottom, which keeps the vertical chain in order: title, then password,
        // then this hint. The 23dp side padding indents the text more than the fields' 10dp.
        Text(
            text = lokaliseResource("signUpPassword_textField_passwordMessageDescription"),
            modifier = Modifier
                .constrainAs(password_message) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(password.bottom)
                }
                .fillMaxWidth()
                .padding(start = 23.dp, end = 23.dp),
            color = HapiTheme.colors.textSecondary,
            textAlign = TextAlign.Start,
            style = bodyMediumM
        )

        // Shares isValidFormatPassword with the first field, so both fields see the same validity
        // flag; it sits under the hint with only 5dp of top padding.
        HapiPasswordTextField(
            label = lokaliseResource("changePassword_button_continue"),
            modifier = Modifier
                .constrainAs(confirm_password) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(password_message.bottom)
                }
                .padding(start = 10.dp, top = 5.dp, end = 10.dp),
            passwordState = confirmPasswordState.value,
            isValidation = isValidFormatPassword
        )

        // Anchored to the parent's bottom rather than to the chain above it, so the button stays
        // at the bottom edge whatever the form's height. Its handler is built from the same states
        // the fields display.
        HapiSimpleButton(
            onClick = resetPasswordClick(
                isValidFormatPassword = isValidFormatPassword,
                viewModel = viewModel,
                email = email,
                token = token,
                passwordState = passwordState,
                confirmPasswordState = confirmPasswordState
            ),
            modifier = Modifier
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            text = lokaliseResource("changePassword_button_continue")
        )

        // Shown for as long as the reset result stays Success, because the check reruns on each
        // recomposition; its one button leads to the login navigation above.
        if (resetPasswordState.value is UIState.Success) {
            HapiDialog(
                dialog = HapiDialogModel(
                    HapiDialogContentModel(
                        resourceId = R.raw.hapi_success_animation,
                        titleId = "changePassword_text_alertSuccessTitle",
                        subTitleId = "",
                        buttonTitleId = listOf("signIn_button_login"),
                        timeToDismiss = 5000
                    ),
                    type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                    resourceType = HapiDialogModel.HapiDialogResourceType.LOTTIE,
                    quantityButtons = 1,
                    false,
                ),
                onClickButton = onSuccessDialogDismiss(navHostController)
            )
        }

        // The subtitle is whatever errorMessageDialog holds when this composes, so the message
        // must be stored before or alongside raising the flag.
        if (openErrorDialogValue(openErrorDialog)) {
            HapiDialog(
                dialog = HapiDialogModel(
                    HapiDialogContentModel(
                        resourceId = R.drawable.ic_dialog_error,
                        titleId = "alertError_text_titleDefault",
                        subTitleId = errorMessageDialog.value,
                        buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton"),
                    ),
                    type = HapiDialogModel.HapiDialogType.MIDDLE,
                    resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                    quantityButtons = 1,
                    false,
                ),
                onClickButton = onErrorDialogDismiss(openErrorDialog)
            )
        }
    }
