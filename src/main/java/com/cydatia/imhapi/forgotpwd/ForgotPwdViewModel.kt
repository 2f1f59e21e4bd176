/*
 * Drives the password-recovery screens: it sends a recovery e-mail, loads the user's e-mail for
 * display and validates a recovery code. Each action maps its inputs to a request through
 * ValidateRecoveryCodeMapper and runs a use case that yields UIState values. A success becomes a
 * navigation effect through setEffect. A failure becomes a HapiDialogContentModel whose subtitle
 * key depends on the error code. The e-mail is kept in a private MutableStateFlow and exposed
 * read-only, and every API outcome reported here goes through trackAnalyticsApi.
 */
package com.cydatia.imhapi.forgotpwd

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.forgotpwd.ForgotPwdRecoveryPasswordUseCase
import com.cydatia.imhapi.domain.forgotpwd.ForgotPwdValidateRecoveryCodeUseCase
import com.cydatia.imhapi.domain.home.UserInfoUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.forgotpwd.recovery.model.ValidationRecoveryCodesEnum
import com.cydatia.imhapi.forgotpwddata.mapper.ValidateRecoveryCodeMapper
import com.cydatia.imhapi.network.UserInfoQuery
import com.cydatia.imhapi.network.model.error.ErrorModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ForgotPwdViewModel(
    private val forgotPwdRecoveryPasswordUseCase: ForgotPwdRecoveryPasswordUseCase,
    private val forgotPwdValidateRecoveryCodeUseCase: ForgotPwdValidateRecoveryCodeUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Starts empty and is written only by getUserEmail, so emailState reads "" until that Job sets
     * a value.
     */
    private val _emailInternalState = MutableStateFlow("")
    val emailState: StateFlow<String> = _emailInternalState.asStateFlow()

    /**
     * Written only by validateRecoveryPassword, which stores the dialog model of its latest
     * failure here.
     */
    private val _apiError = MutableStateFlow<HapiDialogContentModel?>(null)

    /**
     * Returns nothing; the caller learns the outcome only through the navigation effect.
     */
    fun sendEmailRecoveryPassword(
        email: String
    ) {
        viewModelScope.launch {

            // The flow is collected once and handles both the success case and the failure case
            val result = forgotPwdRecoveryPasswordUseCase.run(
                ValidateRecoveryCodeMapper.transformDataToRecoveryPasswordRequest(
                    email
                )
            )
            result.collect {
                if (it is UIState.Success) {
                    setEffect { NavigatorParams(screen = Screens.SendRecoveryPasswordDialogSuccess) }
                    trackAnalytics("PR_OPEN_CHANGE_PASSWORD")
                } else if (it is UIState.FailureErrorModel) {
                    // A fresh model per failure, so the subtitle set below never leaks into a
                    // later dialog.
                    val errorModel = HapiDialogContentModel(
                        resourceId = R.raw.onboarding1,
                        titleId = "apiError_text_title",
                        timeToDismiss = 5000L
                    )

                    // A code that matches none of these branches leaves subTitleId unset here, but
                    // the dialog is still shown.
                    when (it.errorMessage.code) {
                        ValidationRecoveryCodesEnum.VALIDATE_RECOVERY_PASSWORD_HANDLER.code -> {
                            errorModel.subTitleId =
                                "apiError_text_validateRecoveryPassword_invalidFormat"
                        }
                        // Both "user doesn't exist" codes share one message here. The validate
                        // flow below maps only VALIDATE_USER_DOENST_EXISTS_FAILURES.
                        ValidationRecoveryCodesEnum.VALIDATE_USER_DOENST_EXISTS_FAILURES.code,
                        ValidationRecoveryCodesEnum.USER_DOENST_EXISTS_FAILURES.code -> {
                            errorModel.subTitleId =
                                "apiError_text_validateRecoveryPassword_userDoesntExist"
                        }

                        ValidationRecoveryCodesEnum.VALIDATE_INVALID_CODE_FAILURES.code -> {
                            errorModel.subTitleId = "apiError_text_verificationCode_codeInvalid"
                        }

                        ValidationRecoveryCodesEnum.UNEXPECTED_FAILURES.code -> {
                            errorModel.subTitleId =
                                "apiError_text_validateRecoveryPassword_unexpectedError"
                        }
                    }
                    // Records the raw error code with the API name SEND_EVC, before navigation.
                    // Unknown codes are tracked the same way.
                    trackAnalyticsApi(
                        "API_FAILED",
                        it.errorMessage.code,
                        "SEND_EVC"
                    )
                    setEffect {
                        NavigatorParams(
                            screen = Screens.SendRecoveryPasswordDialogFailed,
                            params = errorModel
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel the lookup.
     */
    fun getUserEmail(context: Context): Job {
        return viewModelScope.launch {
            // A cached user from preferences wins. The labelled return ends the coroutine, so the
            // network use case is never invoked in that case.
            userInfoUseCase.getFromPreference(context)?.apply {
                _emailInternalState.value = this.email
                return@launch
            }
            val userInfo = userInfoUseCase.invoke()
            // Only success values update the e-mail in this pass. The collection below starts only
            // after this one completes.
            userInfo.collect {
                if (it is UIState.Success) {
                    _emailInternalState.value = (it.data as UserInfoQuery.UserInfo).email
                }
            }
            // The same flow is collected a second time and reacts only to failures, replacing the
            // e-mail with the literal "Sin mail".
            userInfo.collect {
                if (it is UIState.FailureErrorModel) {
                    it.errorMessage
                    _emailInternalState.value = "Sin mail"
                }
            }
        }
    }

    /**
     * Cold flow: the use case runs only when a caller collects it, and it runs again for each
     * collection.
     */
    fun validateRecoveryPassword(
        email: String,
        code: String
    ): Flow<UIState<String>> = flow {
        forgotPwdValidateRecoveryCodeUseCase.run(
            ValidateRecoveryCodeMapper.transformDataToValidateRecoveryCodeRequest(
                email = email,
                code = code
            )
        ).collect {
            // A success is not emitted to the collector. It only navigates to ForgotPwdSetNew with
            // the use case's data and logs analytics.
            if (it is UIState.Success) {
                setEffect {
                    NavigatorParams(
                        screen = Screens.ForgotPwdSetNew,
                        params = it.data
                    )
                }
                // The empty string is non-null, so the event map still gets CODE = "" along with
                // API = VALIDATE_EVC.
                trackAnalyticsApi("API_SUCCEED", "", "VALIDATE_EVC")
            } else if (it is UIState.Failure<*>) {
                val errorModel = HapiDialogContentModel(
                    resourceId = R.raw.onboarding1,
                    titleId = "apiError_text_title",
                    timeToDismiss = 5000L
                )
                // Expects every Failure to carry an ErrorModel. Any other payload makes this cast
                // throw inside the flow.
                val errorMessage = it.errorMessage as ErrorModel
                when (errorMessage.code) {
                    ValidationRecoveryCodesEnum.VALIDATE_RECOVERY_PASSWORD_HANDLER.code -> {
                        errorModel.subTitleId =
                            "apiError_text_validateRecoveryPassword_invalidFormat"
                    }

                    ValidationRecoveryCodesEnum.VALIDATE_USER_DOENST_EXISTS_FAILURES.code -> {
                        errorModel.subTitleId =
                            "apiError_text_validateRecoveryPassword_userDoesntExist"
                    }

                    ValidationRecoveryCodesEnum.VALIDATE_INVALID_CODE_FAILURES.code -> {
                        errorModel.subTitleId = "apiError_text_verificationCode_codeInvalid"
                    }

                    // Unlike the send path, this branch matches VALIDATE_UNEXPECTED_FAILURES
                    // rather than UNEXPECTED_FAILURES.
                    ValidationRecoveryCodesEnum.VALIDATE_UNEXPECTED_FAILURES.code -> {
                        errorModel.subTitleId =
                            "apiError_text_validateRecoveryPassword_unexpectedError"
                    }
                }
                trackAnalyticsApi(
                    "API_FAILED",
                    errorMessage.code,
                    "VALIDATE_EVC"
                )
                // The dialog model goes to _apiError, while the collector receives only the
                // ErrorModel wrapped in FailureErrorModel.
                _apiError.value = errorModel
                emit(UIState.FailureErrorModel(errorMessage))
            }
        }
    }

    private fun trackAnalytics(
        event: String,
        data: HashMap<String, String>? = null
    ) {
        analyticsManager.send(event = event, data = data)
    }

    private fun trackAnalyticsApi(
        event: String,
        code: String? = null,
        api: String
    ) {
        // Builds the payload, e.g. code "E1" with api "SEND_EVC" gives {CODE=E1, API=SEND_EVC}. A
        // null code yields only the API key.
        val data = hashMapOf<String, String>()
        if (code != null) {
            data["CODE"] = code
        }
        data["API"] = api
        trackAnalytics(event = event, data = data)
    }
}
