/*
 * Drives the reset-password step. resetPassword builds a request from the email, token and
 * password, runs the use case, and collects the resulting UIState flow inside viewModelScope. On
 * success it logs an analytics event and publishes the returned data to resetPasswordSuccess. On a
 * failure that carries an error model, it picks a message key from the error code and emits
 * navigation to the error dialog through setEffect. The remaining LiveData pairs are exposed for
 * the screen to observe.
 */
package com.cydatia.imhapi.forgotpwd.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.forgotpwd.ForgotPwdResetPasswordUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.forgotpwddata.mapper.ValidateRecoveryCodeMapper
import kotlinx.coroutines.launch

class ResetPwdViewModel(
    private val forgotPwdResetPasswordUseCase: ForgotPwdResetPasswordUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only inside this class, while its public LiveData
     * view lets observers read it but not post to it.
     */
    private val _validationError = MutableLiveData<SingleEvent<String>>()
    val validationError: LiveData<SingleEvent<String>> = _validationError
    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> = _apiError
    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>> = _loading
    private val _success = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val success: LiveData<SingleEvent<BasicBottomSheetModel>> = _success
    private val _shakeCodeError = MutableLiveData<SingleEvent<Boolean>>()
    val shakeCodeError: LiveData<SingleEvent<Boolean>> = _shakeCodeError
    private val _shakePwdError = MutableLiveData<SingleEvent<Boolean>>()
    val shakePwdError: LiveData<SingleEvent<Boolean>> = _shakePwdError
    private val _shakeConfirmPwdError = MutableLiveData<SingleEvent<Boolean>>()
    val shakeConfirmPwdError: LiveData<SingleEvent<Boolean>> = _shakeConfirmPwdError

    /**
     * RESET PASSWORD STATES.
     */
    private val _resetPasswordSuccess = MutableLiveData<UIState<String>>(UIState.Unknown)
    /**
     * The custom getter returns the same backing instance on every read.
     */
    val resetPasswordSuccess: LiveData<UIState<String>> get() = _resetPasswordSuccess

    fun resetPassword(
        password: String,
        email: String,
        token: String
    ) {
        // The coroutine is tied to viewModelScope, so collection stops when the ViewModel is
        // cleared, and each call starts its own independent collection.
        viewModelScope.launch {
            val params = ValidateRecoveryCodeMapper.transformDataToResetPasswordRequest(
                email = email,
                token = token,
                password = password
            )
            // The flow is collected once and handles both success and failure
            val flow = forgotPwdResetPasswordUseCase.run(params)
            // This collection reacts to UIState.Success and UIState.FailureErrorModel. Other states
            // pass through without effect.
            flow.collect { uiState ->
                if (uiState is UIState.Success) {
                    // The event is logged on every Success emission, so a flow that emits Success
                    // twice logs it twice.
                    trackAnalytics("CHANGE_PASSWORD_OPEN_LOGIN")
                    // Assigning value directly relies on viewModelScope's main-thread dispatcher,
                    // and the data is rewrapped in a new Success.
                    _resetPasswordSuccess.value = UIState.Success(uiState.data)
                } else if (uiState is UIState.FailureErrorModel) {
                    val errorMessage = uiState.errorMessage
                    var navigatorParams = NavigatorParams(Screens.SetNewPasswordDialogError)
                    // A code of "0102011001" yields the invalidCode key, while any code other than
                    // the two listed falls to the unexpectedError key.
                    navigatorParams = navigatorParams.copy(
                        params =
                        when (errorMessage.code) {
                            "0102010901" -> "apiError_text_resetPassword_invalidFormat"
                            "0102011001" -> "apiError_text_resetPassword_invalidCode"
                            else -> "apiError_text_resetPassword_unexpectedError"
                        })
                    // The lambda returns the built NavigatorParams, which name the
                    // SetNewPasswordDialogError screen and carry the chosen message key as params.
                    setEffect {
                        navigatorParams
                    }
                }
            }
        }
    }

    /**
     * The data map defaults to null, so callers can send a bare event name, as resetPassword does.
     */
    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }
}
