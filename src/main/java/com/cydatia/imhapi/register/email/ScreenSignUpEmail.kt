/*
 * Lets a user enter an email address during sign-up and request a verification code for it. The
 * top bar's back action pops the navigation back stack, and a ConstraintLayout stacks the title,
 * description and email field from the top, with the login and sign-up buttons anchored from the
 * bottom. Pressing sign-up turns on validation display and, if the field is valid, sends a copy of
 * the incoming user with the trimmed email to the view model. The view model's verification state
 * drives the loading overlay, and UserStatus receives the same field state, view model, user and
 * navigation controller.
 */
package com.cydatia.imhapi.register.email

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController

import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.R
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.register.email.function.UserStatus
import com.cydatia.imhapi.register.email.state.EmailTextFiledState
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.persona.model.SignUpUser

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun ScreenSignUpEmail(
    navController: NavHostController,
    viewModel: SignUpUserViewModel,
    newUser: SignUpUser
) {
    val context = LocalContext.current
    // Starts false and becomes true on the first sign-up press. Nothing here sets it back to
    // false, so validation stays on after that.
    val isValidationEmail = remember { mutableStateOf(false) }
    // The Unknown initial value keeps the loading overlay hidden until the LiveData emits.
    val sendVerificationCodeStateState = viewModel.sendVerificationCode.observeAsState(UIState.Unknown)
    // remember keeps one holder across recompositions, and the holder itself is passed to the
    // field so the field can replace its value. The context is captured only on first composition.
    val emailTextFieldState = remember { mutableStateOf(EmailTextFiledState(context)) }

    Scaffold(
        topBar = {
            HapiTopAppBar(onBackPressed = {
                navController.popBackStack()
            })
        },
        backgroundColor = HapiTheme.colors.uiBackground
    ) {

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // Title, description and field are chained from the top, while the two buttons are
            // chained from the bottom.
            val (signUpEmailTitle, signUpEmailDescription, signUpEmailField, loginButton, signUpEmailButton) = createRefs()

            SignUpEmailTitle(
                modifier = Modifier
                    .constrainAs(signUpEmailTitle) {
                        top.linkTo(parent.top)
                    }
            )

            SignUpEmailDescription(
                modifier = Modifier
                    .constrainAs(signUpEmailDescription) {
                        top.linkTo(signUpEmailTitle.bottom)
                        linkTo(signUpEmailTitle.start, signUpEmailTitle.end)
                    }
            )

            SignUpEmailField(
                modifier = Modifier
                    .constrainAs(signUpEmailField) {
                        top.linkTo(signUpEmailDescription.bottom)
                    },
                emailTextFieldState = emailTextFieldState,
                isValidationEmail = isValidationEmail.value
            )

            AddLoginButton(
                modifier = Modifier
                    .constrainAs(loginButton) {
                        // Anchored to the sign-up button, so moving that button also moves this
                        // one 14.7dp above it.
                        bottom.linkTo(signUpEmailButton.top, margin = 14.7.dp)
                    },
                onClickLoginButton = {
                    viewModel.trackEvent("REGISTER_EMAIL_OPEN_LOGIN")
                    viewModel.navigateTo(Screens.LoginScreen)
                },
                loginButtonText = R.string.AuthSignUpButtonOpenLogin
            )

            SignUpEmailButton(
                modifier = Modifier
                    .constrainAs(signUpEmailButton) {
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                    }
                    .width(296.dp)
                    .height(48.dp),
                onClickButton = {
                    isValidationEmail.value = true
                    if (emailTextFieldState.value.isValid()) {
                        val mNewUser = newUser.copy(
                            email = emailTextFieldState.value.text.trim()
                        )
                        // Only reached for valid input. An invalid press only turns on the
                        // validation flag.
                        viewModel.sendEmailVerification(mNewUser)
                    }
                }
            )
        }
    }

    // Composed outside the Scaffold and given the original newUser, not the copy that carries the
    // email.
    UserStatus(
        emailState = emailTextFieldState.value,
        viewModel = viewModel,
        newUser = newUser,
        navHostController = navController
    )

    // Composed after the Scaffold and shown only while the verification state is UIState.Loading.
    LoadingProgressWidget(
        isLoading = sendVerificationCodeStateState.value is UIState.Loading
    )

}
