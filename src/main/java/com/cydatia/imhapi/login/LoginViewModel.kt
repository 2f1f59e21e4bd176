/*
 * Drives the login screen: it checks for a newer app version and for a rooted device, signs the
 * user in with email and password or with a stored refresh token, and opens the app's store
 * listing. validateData and refreshToken each launch a coroutine in viewModelScope and collect a
 * use case flow. On success they send analytics events and post a Dashboard navigation effect. On
 * failure they turn the server error code into a dialog model and publish a new UI state. The UI
 * observes read-only StateFlows backed by private MutableStateFlows, while validateVersion and
 * validateRoot return cold flows that do nothing until collected.
 */
package com.cydatia.imhapi.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.cydatia.imhapi.R
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.auth.firstuse.FirstUseUseCase
import com.cydatia.imhapi.domain.auth.login.LoginUseCase
import com.cydatia.imhapi.domain.auth.updateversion.UpdateVersionUseCase
import com.cydatia.imhapi.domain.refreshtoken.RefreshTokenUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.login.components.uistate.UpdateVersionUiState
import com.cydatia.imhapi.login.model.ValidationLoginCodesEnum
import com.cydatia.imhapi.login.model.ValidationRefreshTokenCodesEnum
import com.cydatia.imhapi.login.uistate.LoginUiState
import com.cydatia.imhapi.login.uistate.PhoneRooterState
import com.cydatia.imhapi.login.uistate.RefreshTokenUiState
import com.cydatia.imhapi.network.request.login.LoginRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Suppress("BlockingMethodInNonBlockingContext")
class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val firstUseUseCase: FirstUseUseCase,
    private val updateVersionUseCase: UpdateVersionUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    internal val analyticsManager: AnalyticsManager
): BaseViewModel() {

    /**
     * Holds the sign-in screen state. It is always replaced with a new LoginUiState instead of
     * being changed in place, so each transition reaches observers as a new value.
     */
    private val _login = MutableStateFlow(LoginUiState.empty)
    val login = _login.asStateFlow()

    /**
     * Holds the token sign-in state, managed the same way as the login state but written only by
     * refreshToken.
     */
    private val _refreshToken = MutableStateFlow(RefreshTokenUiState.empty)
    val refreshToken = _refreshToken.asStateFlow()

    private val _isRefreshTokenExpired = MutableStateFlow(false)
    val isRefreshTokenExpired = _isRefreshTokenExpired.asStateFlow()

    /**
     * Tries the store app's market URI first. If startActivity throws, for example because nothing
     * handles that scheme, it falls back to the web page for the same package. The fallback call
     * is not wrapped, so any exception it throws reaches the caller.
     */
    fun openPlayStore(context: Context) {
        val openPlayStore = runCatching {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.cydatia.imhapi")
                )
            )
        }
        if (openPlayStore.exceptionOrNull() != null) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.cydatia.imhapi")
                )
            )
        }
    }

    /**
     * Builds a cold flow that runs the update check only when collected. It emits one
     * UpdateVersionUiState per Success from the use case and drops every other state. A collector
     * therefore sees nothing while loading or after a failure.
     */
    fun validateVersion(context: Context) = flow {
        val flow = updateVersionUseCase.invoke(context)
        flow.collect { state ->
            when (state){
                is UIState.Success -> {
                    emit(
                        UpdateVersionUiState(
                            isMandatoryUpdate = state.data.update,
                            appVersion = state.data.appVersion,
                            firebaseVersion = state.data.firebaseVersion
                        )
                    )
                }
                else -> {}
            }

        }
    }

    /**
     * When collected, this runs the RootBeer check once and emits exactly one PhoneRooterState,
     * Rooted or NotRooted, on the collector's context.
     */
    fun validateRoot(context: Context) = flow {
        val rootBeer = RootBeer(context).run {
            if (isRooted) {
                PhoneRooterState.Rooted
            } else {
                PhoneRooterState.NotRooted
            }
        }
        emit(rootBeer)
    }

    fun validateData(email: String, pwd: String) {
        // The loading state is set synchronously, before the coroutine starts. This clears any
        // earlier error at once, so an old dialog is not shown again while the new request runs.
        _login.value = LoginUiState(isLoading = true, isError = false, isErrorNetwork = false)
        val request = LoginRequest(email.trim(), pwd.trim())
        viewModelScope.launch {
            val flow = loginUseCase.run(request)
            // The first-use flag is read once, before collection. When it is false, the first
            // successful result also sends the first-login event.
            val ft = firstUseUseCase.get()
            flow.collect { uiResult ->
                if (uiResult is UIState.Success) {
                    if (!ft) {
                        trackAnalytics("APP_FIRST_LOGIN")
                    }
                    // The analytics user id is set only when the response carries a non-null
                    // userId.
                    uiResult.data.userId?.let { analyticsManager.setUserId(it, true) }
                    trackAnalytics("SIGN_IN_OPEN_HOME")
                    trackAnalytics("SESSION_START")
                    // Navigation goes through the base class's navigator. The login state is not
                    // reset on success, so it stays in its loading form.
                    appNavigator.setNavigatorEffect { NavigatorParams(Screens.Dashboard) }
                }
                if (uiResult is UIState.Failure<*>) {
                    val error = uiResult.errorMessage
                    if (error is ErrorType.Error) {
                        // The dialog starts without a subtitle. The when branches below fill it
                        // in, and a code that matches no branch keeps the model's default
                        // subtitle. isMigratedUserState stays false for every code except
                        // USER_NOT_MIGRATED.
                        var isMigratedUserState = false
                        var modelData = HapiDialogContentModel(
                            resourceId = R.drawable.ic_dialog_error,
                            titleId = "apiError_text_title",
                            buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton")
                        )
                        when (error.errorModel.code) {
                            ValidationLoginCodesEnum.AUTHENTICATE_HANDLER.code -> {
                                modelData.subTitleId =
                                    "apiError_text_invalidFormat"
                            }

                            // Invalid credentials and an unknown user share one message, so the
                            // dialog does not say which of the two happened.
                            ValidationLoginCodesEnum.INVALID_CREDENTIALS_FAILURES.code,
                            ValidationLoginCodesEnum.USER_DOESNT_EXISTS_FAILURES.code -> {
                                modelData.subTitleId =
                                    "apiError_text_signIn_invalidCredentials"
                            }

                            ValidationLoginCodesEnum.UNEXPECTED_FAILURES.code -> {
                                modelData.subTitleId =
                                    "apiError_text_signIn_unexpectedError"
                            }

                            ValidationLoginCodesEnum.USER_RESTRICTED.code -> {
                                modelData.subTitleId =
                                    "apiError_text_signIn_userWaitingList"
                            }

                            // A user who has not been migrated gets a copied model with its own
                            // title and message. The published state is also flagged, so the UI
                            // can tell this case apart from other errors.
                            ValidationLoginCodesEnum.USER_NOT_MIGRATED.code -> {
                                isMigratedUserState = true
                                modelData = modelData.copy(
                                    resourceId = R.drawable.ic_dialog_error,
                                    titleId = "migratedUserErrorTitle",
                                    subTitleId = "migratedUserErrorMessage",
                                    buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton")
                                )
                            }
                        }
                        // errorModel.code must be non-null here, because !! throws inside the
                        // coroutine otherwise. The analytics event is sent before the error state
                        // is published.
                        trackAnalyticsApi(
                            "API_FAILED",
                            error.errorModel.code!!,
                            "LOGIN"
                        )
                        _login.value = LoginUiState(
                            isLoading = false,
                            isError = true,
                            isErrorNetwork = false,
                            isUserMigratedError = isMigratedUserState,
                            dialogContentError = modelData
                        )
                    } else if (error is ErrorType.Exception || error is ErrorType.NetworkException) {
                        val modelData = HapiDialogContentModel(
                            resourceId = R.drawable.ic_dialog_error,
                            titleId = "apiError_text_title",
                            subTitleId = "apiError_text_signIn_unexpectedError",
                            buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton")
                        )
                        _login.value = LoginUiState(
                            isLoading = false,
                            isError = true,
                            isErrorNetwork = false,
                            dialogContentError = modelData
                        )
                    }
                }
            }
        }
    }


    /**
     * Unlike validateData, this sets the loading state inside the launched coroutine. The use case
     * needs no input, so Unit is passed.
     */
    fun refreshToken() {
        viewModelScope.launch {
            _refreshToken.value =
                RefreshTokenUiState(isLoading = true, isError = false, isErrorNetwork = false)

            val flow = refreshTokenUseCase.run(Unit)
            flow.collect { uiResult ->
                if (uiResult is UIState.Success) {
                    // The biometric event always reports TOUCH_ID as its type. The session-start
                    // and open-home events follow, in the reverse order from the password path.
                    trackAnalytics("SIGN_IN_BIOMETRIC", hashMapOf("BIOMETRY_TYPE" to "TOUCH_ID"))
                    trackAnalytics("SESSION_START")
                    trackAnalytics("SIGN_IN_OPEN_HOME")
                    appNavigator.setNavigatorEffect { NavigatorParams(Screens.Dashboard) }
                } else if (uiResult is UIState.Failure<*>) {
                    val error = uiResult.errorMessage
                    if (error is ErrorType.Error) {
                        val modelData = HapiDialogContentModel(
                            resourceId = R.drawable.ic_dialog_error,
                            titleId = "apiError_text_title",
                            buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton")
                        )
                        // The recovery-password handler code and the invalid-token code both map
                        // to the invalid-token message. Codes outside these branches keep the
                        // default subtitle.
                        when (error.errorModel.code) {
                            ValidationRefreshTokenCodesEnum.VALIDATE_RECOVERY_PASSWORD_HANDLE.code, ValidationRefreshTokenCodesEnum.INVALID_TOKEN_FAILURES.code -> {
                                modelData.subTitleId =
                                    "apiError_text_refreshToken_invalidToken"
                            }

                            ValidationRefreshTokenCodesEnum.UNEXPECTED_FAILURES.code -> {
                                modelData.subTitleId =
                                    "apiError_text_signIn_unexpectedError"
                            }

                            ValidationRefreshTokenCodesEnum.USER_RESTRICTED.code -> {
                                modelData.subTitleId =
                                    "apiError_text_signIn_userWaitingList"
                            }
                        }
                        // As on the login path, a null error code makes !! throw. The API name
                        // reported here is UPDATE_REFRESH_TOKEN.
                        trackAnalyticsApi(
                            "API_FAILED",
                            error.errorModel.code!!,
                            "UPDATE_REFRESH_TOKEN"
                        )
                        _refreshToken.value = RefreshTokenUiState(
                            isLoading = false,
                            isError = true,
                            isErrorNetwork = false,
                            dialogContentError = modelData
                        )
                    } else if (error is ErrorType.Exception || error is ErrorType.NetworkException) {
                        val modelData = HapiDialogContentModel(
                            resourceId = R.drawable.ic_dialog_error,
                            titleId = "apiError_text_title",
                            subTitleId = "apiError_text_signIn_unexpectedError",
                            buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton")
                        )
                        _refreshToken.value = RefreshTokenUiState(
                            isLoading = false,
                            isError = true,
                            isErrorNetwork = false, dialogContentError = modelData
                        )
                    }
                }
            }
        }

    }

    /**
     * Packs the error code and API name into the event data. For example, ("API_FAILED", "X",
     * "LOGIN") sends API_FAILED with {CODE=X, API=LOGIN}.
     */
    internal fun trackAnalyticsApi(event: String, code: String, api: String) {
        trackAnalytics(event, hashMapOf("CODE" to code, "API" to api))
    }

    /**
     * Every event sent from this class goes through here. data defaults to null and is passed to
     * the analytics manager as given.
     */
    fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }

}
