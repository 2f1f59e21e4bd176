/*
 * Builds the screen for choosing a new password during recovery. It keeps remembered state for the
 * password field, a confirm field tied to that password state, a format-valid flag and an error
 * dialog's visibility and message, and passes all of them to ConstraintLayoutContent together with
 * the view model, email and token. The view model's reset result is observed and passed down,
 * while its effect stream drives NavigatorEffect, which opens the error dialog instead of
 * navigating. The top bar's back action pops the navigation back stack.
 */
package com.cydatia.imhapi.forgotpwd.recovery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorEffect
import com.cydatia.imhapi.forgotpwd.recovery.state.ConfirmPasswordTextFieldState
import com.cydatia.imhapi.forgotpwd.recovery.state.ForgotPasswordTextFiledState
import com.cydatia.imhapi.forgotpwd.reset.ResetPwdViewModel

@ExperimentalComposeUiApi
@Composable
fun ScreenForgotPwdSetNew(
    navHostController: NavHostController,
    viewModel: ResetPwdViewModel,
    email: String,
    token: String
) {

    // These strings are looked up on every composition, but the remembered field states below
    // capture only the values present at first composition.
    val errorTextPasswordFormat =
        lokaliseResource(key = "changePassword_textField_passwordError")
    val errorTextEqualPassword =
        lokaliseResource(key = "changePassword_textField_passwordErrorNotEqual")
    val openErrorDialog = remember {
        mutableStateOf(false)
    }
    val errorMessageDialog = remember {
        mutableStateOf("")
    }
    val isValidFormatPassword = remember {
        mutableStateOf(false)
    }
    val passwordState = remember {
        mutableStateOf(ForgotPasswordTextFiledState(errorTextPasswordFormat))
    }
    // The confirm state receives the password state object held at creation, so it stays bound to
    // that instance even if passwordState.value is later replaced.
    val confirmPasswordState = remember {
        mutableStateOf(
            ConfirmPasswordTextFieldState(
                errorTextEqualPassword, passwordState.value
            )
        )
    }
    // With no initial value, this state holds null until the LiveData first emits.
    val resetPasswordState = viewModel.resetPasswordSuccess.observeAsState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            HapiTopAppBar(
                onBackPressed = { navHostController.popBackStack() }
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            val (setNewPasswordTitle, item) = createRefs()

            Modifier.constrainAs(setNewPasswordTitle) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                centerHorizontallyTo(parent)
            }

            Modifier.constrainAs(item) {
                top.linkTo(setNewPasswordTitle.bottom)
            }
            // All state holders are created above and passed down, so they outlive
            // recompositions of this content.
            ConstraintLayoutContent(
                isValidFormatPassword = isValidFormatPassword,
                resetPasswordState = resetPasswordState,
                openErrorDialog = openErrorDialog,
                passwordState = passwordState,
                confirmPasswordState = confirmPasswordState,
                viewModel = viewModel,
                email = email,
                navHostController = navHostController,
                token = token,
                errorMessageDialog = errorMessageDialog
            )
        }
    }

    // Any navigation effect whose screen is SetNewPasswordDialogError is turned into dialog state
    // here rather than a screen change.
    val effect = viewModel.effect
        NavigatorEffect(
            effect = effect,
            onNavigate = {
                if (it.screen is Screens.SetNewPasswordDialogError) {
                    openErrorDialog.value = true
                    // params must be a String for this screen; any other type makes the cast
                    // throw.
                    errorMessageDialog.value = it.params as String
                }
            })

}
