/*
 * Renders the sign-in form and reacts to login, token-refresh and token-expiry state published by
 * LoginViewModel. Three view-model flows are collected into Compose state. The email and password
 * fields share two validation flags. Both the keyboard action and the login button run the same
 * check before passing the entered text to validateData. Error flags in the collected states
 * decide which dialogs show, and their dismiss callbacks reset those flags. After the column,
 * ValidateVersionAndDeviceRootState is composed with the same view model.
 */
package com.cydatia.imhapi.login.components.view

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel.HapiDialogResourceType.IMAGE
import com.fenrinor.uikit.alerts.model.HapiDialogModel.HapiDialogResourceType.LOTTIE
import com.fenrinor.uikit.alerts.model.HapiDialogModel.HapiDialogType.MIDDLE
import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.color.lightGrey1Hapi
import com.fenrinor.uikit.style.bodyRegularM
import com.fenrinor.uikit.style.linkBodyDarkRegularM
import com.fenrinor.uikit.style.linkBodyRegularM
import com.fenrinor.uikit.text.HapiTextRegular
import com.fenrinor.uikit.textfield.HapiClickableText
import com.fenrinor.uikit.textfield.HapiPasswordTextField
import com.fenrinor.uikit.textfield.HapiTextField
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.login.LoginViewModel
import com.cydatia.imhapi.login.R
import com.cydatia.imhapi.login.components.function.ValidateVersionAndDeviceRootState
import com.cydatia.imhapi.login.states.EmailState
import com.cydatia.imhapi.login.states.PasswordState
import com.cydatia.imhapi.login.uistate.LoginUiState
import com.cydatia.imhapi.login.uistate.RefreshTokenUiState
import com.cydatia.imhapi.network.storage.HapiPreference

@ExperimentalAnimationApi
@ExperimentalComposeUiApi
@Composable
fun LoginContent(
    modifier: Modifier,
    viewModel: LoginViewModel,
    navController: NavHostController
) {
    val context = LocalContext.current
    // collectAsState yields LoginUiState.empty until the flow first emits, so the dialog and
    // loading checks below always have a value to read.
    val loginUiState by rememberFlowWithLifecycle(flow = viewModel.login).collectAsState(
        initial = LoginUiState.empty
    )
    val refreshTokeUiState by rememberFlowWithLifecycle(
        flow = viewModel.refreshToken
    ).collectAsState(
        initial = RefreshTokenUiState.empty
    )
    // Starts as false, so the expiry dialog stays hidden until the flow reports otherwise.
    val isRefreshTokenExpired by rememberFlowWithLifecycle(
        flow = viewModel.isRefreshTokenExpired
    ).collectAsState(
        initial = false
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Only the password field is given this requester.
        val focusRequester = remember { FocusRequester() }
        val emailState = remember { EmailState(context) }
        // Both text fields share these two flags. Each submit path sets both to true before
        // checking validity, so the fields receive the same validation signal together.
        val isValidation = remember { mutableStateOf(false) }
        val isError = remember { mutableStateOf(false) }

        HapiTextField(
            label = lokaliseResource(key = "signIn_textField_username"),
            textFieldState = emailState,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            paddingValues = PaddingValues(start = 20.dp, top = 30.dp, end = 20.dp),
            isValidation = isValidation,
            isError = isError
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Unlike the email state, this one is wrapped in mutableStateOf. The submit lambdas read
        // passwordState.value at click time, so they always see the current holder.
        val passwordState = remember { mutableStateOf(PasswordState(context)) }
        HapiPasswordTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(start = 10.dp, end = 10.dp),
            label = lokaliseResource(key = "signIn_textField_password"),
            onImeAction = {
                isValidation.value = true
                isError.value = true
                if (passwordState.value.isValid()) {
                    // Only the password state's isValid gates the call. The email text is passed
                    // exactly as entered.
                    viewModel.validateData(
                        emailState.text,
                        passwordState.value.text
                    )
                }
            },
            passwordState = passwordState.value,
            isValidation = isValidation,
            isError = isError
        )

        Spacer(modifier = Modifier.height(5.dp))

        HapiClickableText(
            text = AnnotatedString(lokaliseResource(key = "signIn_button_recoverPassword")),
            paddingValues = PaddingValues(20.dp),
            style = if (HapiPreference(context).isDarkMode()) {
                // HapiPreference is queried on every recomposition. When dark mode is on, the dark
                // link style is chosen; otherwise the regular one is used.
                linkBodyDarkRegularM
            } else {
                linkBodyRegularM
            },
            onClick = {
                viewModel.trackAnalytics("SIGN_IN_OPEN_PASSWORD_RECOVERY")
                viewModel.navigateTo(Screens.RecoveryPwdEmail)
            }
        )

        // Repeats the keyboard action's logic step for step. Keep the two in sync when changing
        // either.
        HapiSimpleButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 30.dp, end = 20.dp),
            onClick = {
                isValidation.value = true
                isError.value = true
                if (passwordState.value.isValid()) {
                    viewModel.validateData(
                        emailState.text,
                        passwordState.value.text
                    )
                }
            },
            text = lokaliseResource(key = "signIn_button_login")
        )

        HapiClickableText(
            text = AnnotatedString(lokaliseResource(key = "signIn_button_register")),
            paddingValues = PaddingValues(20.dp),
            onClick = {
                viewModel.run {
                    trackAnalytics("SIGN_IN_OPEN_REGISTER")
                    // The second argument, "fromLogin", is passed to navigateTo along with the
                    // sign-up screen.
                    navigateTo(Screens.SingUpSelectCountry, "fromLogin")
                }
            }
        )

        // Looks up this app's own package with flags 0 on each recomposition and takes its
        // versionName.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val versionModifier = Modifier.fillMaxWidth()
        // Produces the localised label, one space, then the version name. A null versionName would
        // be interpolated as the text "null".
        val versionText = "${lokaliseResource(key = "generalSettings_app_version")} $versionName"
        HapiTextRegular(
            modifier = versionModifier,
            text = versionText,
            style = bodyRegularM,
            textAlign = TextAlign.Center,
            color = lightGrey1Hapi
        )

        // Shows the error dialog while the collected login state reports an error, using that
        // state's own dialog content.
        if (loginUiState.isError) {
            HapiDialog(
                dialog = HapiDialogModel(
                    content = loginUiState.dialogContentError,
                    type = MIDDLE,
                    resourceType = IMAGE,
                    1
                ),
                {
                    // Migrated users are sent to password recovery on dismiss. This check reads
                    // loginUiState before the flag below is reset.
                    if (loginUiState.isUserMigratedError) {
                        viewModel.navigateTo(Screens.RecoveryPwdEmail)
                    }
                    // The flag is set directly on the collected state object rather than through
                    // the view model.
                    loginUiState.isError = false
                }
            )
        }

        // Same pattern as the login dialog, but this one uses the refresh state's content. Only
        // the flag is reset on dismiss; no navigation follows.
        if (refreshTokeUiState.isError) {
            HapiDialog(
                dialog = HapiDialogModel(
                    content = refreshTokeUiState.dialogContentError,
                    type = MIDDLE,
                    resourceType = LOTTIE,
                    1
                ),
                {
                    refreshTokeUiState.isError = false
                }
            )
        }

        // Unlike the other dialogs, this one builds its content locally from a drawable and
        // localisation keys instead of taking it from a UI state.
        if (isRefreshTokenExpired) {
            HapiDialog(
                dialog = HapiDialogModel(
                    content = HapiDialogContentModel(
                        resourceId = R.drawable.ic_dialog_error,
                        titleId = "apiError_text_title",
                        subTitleId = "apiError_text_refreshToken_invalidToken",
                        buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton")
                    ),
                    type = MIDDLE,
                    resourceType = IMAGE,
                    1
                ),
                {
                    refreshTokeUiState.isError = false
                }
            )
        }

        // One shared progress widget is driven by both states, so it shows if either login or
        // token refresh is loading.
        LoadingProgressWidget(loginUiState.isLoading || refreshTokeUiState.isLoading)
    }

    // Composed outside and after the Column, once per composition of LoginContent.
    ValidateVersionAndDeviceRootState(viewModel = viewModel)
}
