/*
 * Shows the OTP entry screen for password recovery, keeps the code the user submits, and passes it
 * to ValidateRecoveryPassword, which validates again whenever that code changes. Resend asks the
 * view model to email a new recovery message to the same address. Navigation effects from the view
 * model are observed, and only a ForgotPwdSetNew target calls the listener, with the email and the
 * effect's params.
 */
package com.cydatia.imhapi.forgotpwd.recovery

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import com.fenrinor.uikit.otp.HapiOtp
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorEffect
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.forgotpwd.ForgotPwdViewModel
import com.cydatia.imhapi.forgotpwd.recovery.function.ValidateRecoveryPassword

@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun ScreenRecoveryPasswordValidateOtp(
    viewModel: ForgotPwdViewModel,
    email: String,
    setNewPasswordNavigationListener: (String, String) -> Unit
) {
    // Starts empty, so ValidateRecoveryPassword skips validation until a code is submitted.
    val verificationCode = remember {
        mutableStateOf("")
    }

    HapiOtp(
        resendClick = { viewModel.sendEmailRecoveryPassword(email) },
        nextClick = remember(verificationCode) { {
                // Submitting the same code again leaves the state unchanged, so validation is not
                // rerun for it.
                verificationCode.value = it
            }
        },
        email = email
    )

    ValidateRecoveryPassword(
        viewModel = viewModel,
        verificationCode = verificationCode.value,
        email = email
    )

    // The params of a ForgotPwdSetNew effect must be a String; any other type throws
    // ClassCastException at the cast.
    val remember = remember(setNewPasswordNavigationListener, email) {
        { na: NavigatorParams ->
            if (na.screen is Screens.ForgotPwdSetNew) setNewPasswordNavigationListener.invoke(
                email,
                na.params as String
            )
        }
    }
    NavigatorEffect(
        effect = viewModel.effect,
        onNavigate = remember
    )
}
