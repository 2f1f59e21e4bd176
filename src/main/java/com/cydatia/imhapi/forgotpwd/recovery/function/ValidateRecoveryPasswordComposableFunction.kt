/*
 * Validates a recovery OTP through the view model whenever the submitted code changes, and shows
 * failures in a dialog. A LaunchedEffect keyed on the code collects the view model's validation
 * flow once the code has at least six characters. A new code cancels the running collection and
 * starts another. Failure states map known error codes to a subtitle key on a remembered dialog
 * model and raise a flag that composes the dialog; other states are not handled here.
 */
package com.cydatia.imhapi.forgotpwd.recovery.function

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi

import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.forgotpwd.ForgotPwdViewModel
import com.cydatia.imhapi.forgotpwd.R
import com.cydatia.imhapi.forgotpwd.recovery.model.ValidationRecoveryCodesEnum

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ValidateRecoveryPassword(
    viewModel: ForgotPwdViewModel,
    verificationCode: String,
    email: String
) {
    //region VARIABLES
    val verificationCodeFailure = remember { mutableStateOf(false) }
    // kept across recompositions so the subtitle set by the collector reaches the dialog
    val errorContentDialog = remember {
        // Title and animation stay fixed; only subTitleId is changed, by the collector below.
        HapiDialogContentModel(
            resourceId = R.raw.onboarding1,
            titleId = "apiError_text_title",
            timeToDismiss = 5000
        )
    }
    //endregion

    //region LAUNCH-EFFECT
    LaunchedEffect(verificationCode) {
        // The length check alone decides: "12345" is skipped, while "123456" or any longer code is
        // validated.
        if (verificationCode.isNotEmpty() && verificationCode.length >= 6) {
            // Hides the dialog left by the previous attempt while the new request runs.
            verificationCodeFailure.value = false
            // Collection suspends until the flow completes or the effect is cancelled by a changed
            // code.
            viewModel.validateRecoveryPassword(email, verificationCode)
                .collect {
                    if (it is UIState.FailureErrorModel) {
                        // Codes are matched against the code values of the
                        // ValidationRecoveryCodesEnum entries, not the entries themselves.
                        when (it.errorMessage.code) {
                            // Each branch only overwrites subTitleId on the shared model, so the
                            // value persists into later failures.
                            ValidationRecoveryCodesEnum.VALIDATE_RECOVERY_PASSWORD_HANDLER.code ->
                                errorContentDialog.subTitleId =
                                    "apiError_text_validateRecoveryPassword_invalidFormat"
                            ValidationRecoveryCodesEnum.VALIDATE_USER_DOENST_EXISTS_FAILURES.code ->
                                errorContentDialog.subTitleId =
                                    "apiError_text_validateRecoveryPassword_userDoesntExist"
                            ValidationRecoveryCodesEnum.VALIDATE_INVALID_CODE_FAILURES.code ->
                                errorContentDialog.subTitleId = "apiError_text_verificationCode_codeInvalid"
                            ValidationRecoveryCodesEnum.VALIDATE_UNEXPECTED_FAILURES.code ->
                                errorContentDialog.subTitleId =
                                    "apiError_text_validateRecoveryPassword_unexpectedError"
                        }
                        // Set only for failure states; codes outside the four listed still show
                        // the dialog, with whatever subtitle was set before, if any.
                        verificationCodeFailure.value = true
                    }
                }
        }
    }
    //endregion

    //region MODALS
    if (verificationCodeFailure.value) {
        // The flag is reset when a new validation starts, so each failure composes the dialog
        // afresh.
        HapiDialog(
            HapiDialogModel(
                content = errorContentDialog,
                type = HapiDialogModel.HapiDialogType.MIDDLE,
                resourceType = HapiDialogModel.HapiDialogResourceType.LOTTIE,
                isOnDismissActive = true
            )
        )
    }
    //endregion
}
