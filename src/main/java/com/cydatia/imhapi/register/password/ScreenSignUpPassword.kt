/*
 * Draws the create-password step of sign-up: a title, a password field, a rules message and a
 * continue button, placed with ConstraintLayout. The screen keeps its own remembered state and
 * hands the same MutableState objects to ContinueClickAction and to the field, so either one can
 * change what the other shows. The keyboard action and the button share one ContinueClickAction. A
 * LaunchedEffect turns validation mode on at the first typed character.
 */
package com.cydatia.imhapi.register.password

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController

import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumM
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.textfield.HapiPasswordTextField
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.fenrinor.uikit.state.PasswordTextFieldState
import com.cydatia.imhapi.register.persona.model.SignUpUser

@Composable
fun ScreenSignUpPassword(
    newUser: SignUpUser,
    viewModel: SignUpUserViewModel,
    navHostController: NavHostController,
) {
    val context = LocalContext.current
    // This is false while the static rules text is shown. Typing or a continue attempt sets it
    // true, and no code here sets it back.
    val isValidFormatPassword: MutableState<Boolean> = remember { mutableStateOf(false) }
    val isFirstValidation = remember { mutableStateOf(true) }
    // The field state is created once per composition with the context, so the typed text survives
    // recomposition.
    val passwordState: MutableState<PasswordTextFieldState> = remember { mutableStateOf(PasswordTextFieldState(context)) }
    val isError: MutableState<Boolean> = remember { mutableStateOf(false) }
    val requester = remember { FocusRequester() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            HapiTopAppBar(
                onBackPressed = {
                    navHostController.popBackStack()
                },
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (
                signUpCreatePasswordTitle,
                signUpCreatePasswordTextField,
            ) = createRefs()
            val (signUpCreatePasswordMessage, signUpCreatePasswordButton) = createRefs()
            // This is rebuilt each time the block recomposes, but it only holds references to the
            // remembered states, so both triggers act on the same values.
            val continueClick = ContinueClickAction(
                isFirstValidation, isError, isValidFormatPassword, newUser, viewModel, passwordState
            )

            HapiTextHeadingBoldTitle(
                text = lokaliseResource("signUpPassword_text_header"),
                modifier = Modifier
                    .constrainAs(signUpCreatePasswordTitle, TopToParentTopConstraint())
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            )

            // Once validation is on, the field lists the rules the text still breaks as the user
            // types.
            HapiPasswordTextField(
                label = lokaliseResource("signUpPassword_textField_password"),
                passwordState = passwordState.value,
                modifier = Modifier
                    .constrainAs(signUpCreatePasswordTextField, TopToTitleBottomConstraint(signUpCreatePasswordTitle))
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                    .focusRequester(requester),
                onImeAction = continueClick,
                isValidation = isValidFormatPassword,
                isError = isError,
            )

            // The rules, until the field takes over showing them.
            if (!isValidFormatPassword.value) {
                // The message sits directly under the field and is stretched between the parent's
                // edges by TextFieldConstraint.
                Text(
                    text = lokaliseResource("signUpPassword_textField_passwordMessageDescription"),
                    modifier = Modifier
                        .constrainAs(signUpCreatePasswordMessage, TextFieldConstraint(signUpCreatePasswordTextField))
                        .fillMaxWidth()
                        .padding(start = 23.dp, end = 23.dp),
                    color = HapiTheme.colors.textSecondary,
                    style = bodyMediumM
                )
            }

            // The button is pinned 20 dp above the bottom, independent of the other views, so it
            // stays in place when the message disappears.
            HapiSimpleButton(
                onClick = continueClick,
                modifier = Modifier
                    .constrainAs(signUpCreatePasswordButton, BottomToParentBottomConstraint())
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                text = lokaliseResource("signUp_button_continue")
            )
        }
    }

    // The first character typed turns validation on.
    LaunchedEffect(passwordState.value.text.isNotEmpty()) {
        // The effect key is the emptiness flag, not the text, so the effect reruns only when that
        // flag flips. Typing "a" turns the key true and sets validation on. Deleting back to ""
        // reruns the effect, but the check fails and the flag stays true.
        if (passwordState.value.text.isNotEmpty()) SetFormatValidAction(isValidFormatPassword)()
    }
}
