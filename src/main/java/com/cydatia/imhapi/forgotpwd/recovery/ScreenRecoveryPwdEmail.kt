/*
 * Shows a form where the user enters an email to request password recovery, then shows a success
 * or error dialog depending on what the view model reports back. Compose state held here tracks
 * the validation flags, which dialog is open, the loading indicator and the text field state. The
 * send button validates the field and calls sendEmailRecoveryPassword. The outcome arrives through
 * viewModel.effect and is handled by onNavigate, which clears loading and opens one of the two
 * dialogs. Dismissing the success dialog navigates to the code validation screen, carrying the
 * entered email.
 */
package com.cydatia.imhapi.forgotpwd.recovery

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorEffect
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.forgotpwd.ForgotPwdViewModel
import com.cydatia.imhapi.forgotpwd.recovery.state.EmailTextFiledState

/**
 * title is a lokalise key handed to TitleLabel; isChangePwd picks the subtitle key and makes the
 * screen pre-fill the field with the user's email from the view model.
 */
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun ScreenRecoveryPwdEmail(
    navController: NavHostController,
    viewModel: ForgotPwdViewModel,
    title: String = "passwordRecovery_text_header",
    isChangePwd: Boolean = false
) {
    val context = LocalContext.current
    // The localized error text is passed to the field state only when that state is first created,
    // because remember keeps that first instance.
    val emailError = lokaliseResource("signUpEmail_textField_emailError")
    // These two flags are kept as MutableState objects, not delegated vars, so EmailInput2 and the
    // button's onClick share and update the same state; both start false and become true on the
    // first press.
    val isValidEmail = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }
    var openErrorDialog by remember { mutableStateOf(false) }
    var openDialogSuccess by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var emailTextFieldState by remember { mutableStateOf(EmailTextFiledState(emailError)) }
    // The initial value "" is what the screen sees until the flow emits, so in change-password
    // mode the field starts empty.
    val emailState by viewModel.emailState.rememberFlowWithLifecycle().collectAsState("")
    var errorContentDialog: HapiDialogContentModel? by remember { mutableStateOf(null) }

    // This runs on every recomposition, so while isChangePwd is true the field text is reset to
    // the latest emailState each time the screen recomposes.
    if (isChangePwd) emailTextFieldState.text = emailState

    Scaffold(
        topBar = {
            HapiTopAppBar {
                // The top bar action only pops the back stack; any request already sent is not
                // cancelled here.
                navController.popBackStack()
            }
        },
        backgroundColor = HapiTheme.colors.uiBackground,
        content = {
            ConstraintLayout(
                Modifier
                    .fillMaxSize()) {
                val (
                    titleLabel,
                    subtitle,
                    startGuide,
                    endGuide,
                    emailInput,
                    sendRecoveryPasswordBtn
                ) = createRefs()

                // SpreadInside pins the first and last items of each chain to the chain ends, so
                // the input and button sit at opposite ends of their chain.
                createVerticalChain(emailInput, sendRecoveryPasswordBtn, chainStyle = ChainStyle.SpreadInside)
                createVerticalChain(titleLabel, subtitle, chainStyle = ChainStyle.SpreadInside)

                TitleLabel(title = titleLabel, startGuide = startGuide, endGuide = endGuide, titleTextId = title)
                SubTitleLabel(
                    subTitle = subtitle,
                    startGuide = startGuide,
                    endGuide = endGuide,
                    topGuide = titleLabel,
                    subTitleText = if (isChangePwd) "passwordRecovery_text_description" else "passwordRecovery_title_forgot",
                )
                EmailInput2(
                    isValidEmail = isValidEmail,
                    isError = isError,
                    emailTextFiledState = emailTextFieldState,
                    viewModel = viewModel,
                    subTitle = subtitle,
                    emailInput = emailInput,
                    startGuide = startGuide,
                    endGuide = endGuide,
                    topGuide = subtitle,
                    bottomGuide = sendRecoveryPasswordBtn
                )
                SendRecoveryPasswordBtn(
                    isLoading = isLoading,
                    emailInput = emailInput,
                    sendRecoveryPasswordBtn = sendRecoveryPasswordBtn,
                    startGuide = startGuide,
                    endGuide = endGuide,
                    onClick = {
                        isValidEmail.value = true
                        isError.value = true
                        if (emailTextFieldState.isValid()) {
                            isLoading = true
                            viewModel.sendEmailRecoveryPassword(emailTextFieldState.text.trim())
                        }
                    }
                )
            }
        }
    )


    // The success dialog is full screen with a Lottie resource and dismisses itself after
    // timeToDismiss; it stays until onNavigate sets the flag.
    if (openDialogSuccess) {
        val contentDialog = HapiDialogContentModel(
            resourceId = R.raw.onboarding1,
            titleId = "passwordRecovery_text_alertSuccessTitle",
            subTitleId = "passwordRecovery_text_alertSuccessDescription",
            timeToDismiss = 5000,
        )
        HapiDialog(
            dialog = HapiDialogModel(
                content = contentDialog,
                type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                resourceType = HapiDialogModel.HapiDialogResourceType.LOTTIE,
                isOnDismissActive = true,
            ),
            onDismissAction = {
                openDialogSuccess = false
                navController.navigate(Screens.ForgotPasswordValidateCode.withArgs(emailTextFieldState.text))
            },
        )
    }
    if (openErrorDialog) {
        // With no content the flag stays set but nothing is drawn.
        if (errorContentDialog != null) {
            // copy keeps every field of the content that came with the failure effect, including
            // its subtitle, and replaces only the image, the title and the button list.
            val contentDialog = errorContentDialog!!.copy(
                resourceId = R.drawable.ic_dialog_error,
                titleId = "alertError_text_titleDefault",
                subTitleId = errorContentDialog!!.subTitleId,
                buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton")
            )
            HapiDialog(
                dialog = HapiDialogModel(
                    content = contentDialog,
                    type = HapiDialogModel.HapiDialogType.MIDDLE,
                    resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                    1
                ),
                onClickButton = {
                    openErrorDialog = false
                },
            )
        }
    }
    // Drawn after the Scaffold, so the loading widget is composed on top of the form whenever
    // isLoading is true.
    LoadingProgressWidget(isLoading)

    // Any effect clears loading, including effects for other screens, so the spinner cannot stay
    // on after a response.
    val onNavigate = { navigatorParams: NavigatorParams ->
        val destinationScreen = navigatorParams.screen
        isLoading = false
        // When the email enter is correct in backend
        if (destinationScreen is Screens.SendRecoveryPasswordDialogSuccess) {
            openDialogSuccess = true
        }
        // When the email enter is not correct in backend
        if (destinationScreen is Screens.SendRecoveryPasswordDialogFailed) {
            openErrorDialog = true
            // The cast is unchecked, so params of any other type throws a ClassCastException here.
            errorContentDialog = navigatorParams.params as HapiDialogContentModel
        }
    }
    NavigatorEffect(effect = viewModel.effect, onNavigate = onNavigate)
    // With Unit as its key, this effect runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit){
        if (isChangePwd) viewModel.getUserEmail(context)
    }
}
