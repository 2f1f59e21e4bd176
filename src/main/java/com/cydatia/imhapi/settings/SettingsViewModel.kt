/*
 * ViewModel for a settings screen. It exposes the user's display name and a dark-mode flag as
 * Compose State and the logout progress as a StateFlow. Logout runs through LogoutUseCase, updates
 * that flow for each result, then clears the biometric-login preference and restarts the app at
 * the splash activity aimed at the login route. The remaining methods forward menu picks,
 * user-setting changes and language choices to AnalyticsManager under fixed event names.
 */
package com.cydatia.imhapi.settings

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.navigation.intentToClear
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.auth.logout.LogoutUseCase
import com.cydatia.imhapi.domain.home.UserInfoUseCase
import com.cydatia.imhapi.domain.settings.IsDarkModeUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.UserInfoQuery
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.settings.model.SettingsModel
import com.cydatia.imhapi.settings.uistate.LogoutUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val strings: StringsProvider,
    private val logoutUseCase: LogoutUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val analyticsManager: AnalyticsManager,
    private val isDarkModeUseCase: IsDarkModeUseCase
) : BaseViewModel() {

    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    private val _navigate = MutableLiveData<SingleEvent<Boolean>>()

    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _apiError

    val loading: LiveData<SingleEvent<Boolean>>
        get() = _loading

    val navigate: LiveData<SingleEvent<Boolean>>
        get() = _navigate

    /**
     * Stays false until isDarkMode() has read the stored value.
     */
    private val _isDarkMode = mutableStateOf(false)
    val isDarkMode: State<Boolean> get() = _isDarkMode

    /**
     * Stays empty until getUserName() finds a name in the cache or from the use case.
     */
    private val _name = mutableStateOf<String>("")
    val name: State<String> get() = _name

    /**
     * Starts at LogoutUiState.empty and only logout() replaces it.
     */
    private val _logout = MutableStateFlow(LogoutUiState.empty)
    val logout = _logout.asStateFlow()

    /**
     * The steps after the collect run only once the use-case flow completes, so they follow every
     * result, including UnAuthorized.
     */
    fun logout(context: Context) {
        viewModelScope.launch {
            // Built once per call and attached to whichever failure state is emitted.
            val defaultError = HapiDialogContentModel(
                resourceId = R.raw.onboarding1,
                titleId = "apiError_text_title",
                subTitleId = "apiError_text_refreshToken_unexpectedError",
                buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton")
            )

            // The three flags go from (true, false, false) here to (false, false, true) on
            // success, or to (false, true, false) with defaultError on failure.
            _logout.value = LogoutUiState(true, false, false)

            logoutUseCase.invoke().collect { state ->
                when (state) {
                    is UIState.Success -> {
                        trackAnalytics("SESSION_END")
                        // The success event carries an empty CODE because there is no status code
                        // to report.
                        trackAnalyticsApi("API_SUCCEED", "")
                        _logout.value = LogoutUiState(false, false, true)

                    }
                    is UIState.UnAuthorized -> {
                        // Only redirects the navigator and leaves the logout state unchanged.
                        appNavigator.setNavigatorEffect {
                            NavigatorParams(Screens.LoginScreen)
                        }
                    }

                    is UIState.Failure<*> -> {

                        // Only ErrorType.Error sends analytics. Exception sets the same failure
                        // state silently, and any other error type leaves the state as it was.
                        when (val errorMessage = state.errorMessage) {
                            is ErrorType.Error -> {
                                val statusCode = errorMessage.errorModel.code!!
                                trackAnalyticsApi("API_FAILED", statusCode)
                                trackAnalytics("SESSION_END")
                                _logout.value = LogoutUiState(false, true, false, defaultError)
                            }
                            is ErrorType.Exception -> {
                                _logout.value = LogoutUiState(false, true, false, defaultError)
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }

            // Runs once the logout flow has finished, whatever its result
            HapiPreference(context).saveBiometricLogin(false)
            HapiPreference(context).saveDarkMode(true)
            // Restarts at the splash activity and passes the login route as "startDestination", so
            // the app opens on login after logout.
            context.startActivity(
                intentToClear(
                    activity = NavigationHelper.Splash,
                    bundle = bundleOf("startDestination" to Screens.LoginScreen.route)
                )
            )
        }
    }

    /**
     * Each menu entry sends its own open event plus a SELECTED_SETTING event carrying the entry's
     * toString(). For example, HELP sends SETTINGS_OPEN_SUPPORT and then SELECTED_SETTING. RATE_US
     * sends only its own event, and any other entry sends nothing.
     */
    fun trackSettingModel(settingsModel: SettingsModel) {
        when (settingsModel) {
            SettingsModel.BANKING -> {
                trackAnalytics("SETTINGS_OPEN_BANKING")
                trackAnalyticsSetting(SettingsModel.BANKING.toString())
            }
            SettingsModel.REFERRALS -> {
                trackAnalytics("SETTINGS_OPEN_REFERRALS")
                trackAnalyticsSetting(SettingsModel.REFERRALS.toString())
            }
            SettingsModel.SETTING -> {
                trackAnalytics("SETTINGS_OPEN_USER_SETTINGS")
                trackAnalyticsSetting(SettingsModel.SETTING.toString())
            }
            SettingsModel.HELP -> {
                trackAnalytics("SETTINGS_OPEN_SUPPORT")
                trackAnalyticsSetting(SettingsModel.HELP.toString())
            }
            SettingsModel.DISCLOUSURES -> {
                trackAnalytics("SETTINGS_OPEN_DISCLOSURES")
                trackAnalyticsSetting(SettingsModel.DISCLOUSURES.toString())
            }
            SettingsModel.CONTACT_US -> {
                trackAnalytics("SETTINGS_OPEN_CONTACT")
                trackAnalyticsSetting(SettingsModel.CONTACT_US.toString())
            }
            SettingsModel.FEEDBACK -> {
                trackAnalytics("SETTINGS_OPEN_FEEDBACK")
                trackAnalyticsSetting(SettingsModel.FEEDBACK.toString())
            }
            SettingsModel.RATE_US -> {
                trackAnalytics("SETTINGS_RATE_US")
            }
            else -> {}
        }
    }

    /**
     * Shared payload builder for menu picks, always keyed "SETTING".
     */
    private fun trackAnalyticsSetting(settingSelected: String) {
        val data = hashMapOf<String, String>()
        data["SETTING"] = settingSelected
        analyticsManager.send("SELECTED_SETTING", data)
    }

    /**
     * When data is omitted, null is passed to the manager unchanged.
     */
    fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }

    fun trackAnalyticsUserSettings(userSettingSelected: String, isEnabled: Boolean? = false) {
        val data = hashMapOf<String, String>()
        data["SETTING"] = userSettingSelected
        if(userSettingSelected == "FACE_ID" || userSettingSelected == "DARK_MODE"){
            data["SETTING"] = isEnabled.toString()
        }
        // Sent under one event name for every user setting; only the SETTING value differs.
        analyticsManager.send("SELECTED_USER_SETTING", data)
    }

    /**
     * Emits SELECTED_LANGUAGE with the chosen language under the "LANGUAGE" key.
     */
    fun trackAnalyticsLanguage(languageSelected: String) {
        val data = hashMapOf<String, String>()
        data["LANGUAGE"] = languageSelected
        analyticsManager.send("SELECTED_LANGUAGE", data)
    }

    /**
     * Every API event is tagged API=LOGOUT, because logout is the only caller in this class.
     */
    private fun trackAnalyticsApi(event: String, code: String) {
        val data = hashMapOf<String, String>()
        data["API"] = "LOGOUT"
        data["CODE"] = code
        analyticsManager.send(event, data)
    }

    /**
     * Reads the stored flag asynchronously; the exposed State changes only when the read finishes.
     */
    fun isDarkMode() {
        viewModelScope.launch {
            val isDark = isDarkModeUseCase.get()
            _isDarkMode.value = isDark
        }
    }

    /**
     * Only persists the value and does not update isDarkMode, so call isDarkMode() afterwards to
     * refresh the UI state.
     */
    fun saveDarkMode(darkMode: Boolean) {
        viewModelScope.launch {
            isDarkModeUseCase.save(darkMode)
        }
    }
    /**
     * Returns the launched Job. A cached user wins, and the use-case flow is only collected when
     * the preference returns null.
     */
    fun getUserName(context: Context) = viewModelScope.launch {
        val userPreference = userInfoUseCase.getFromPreference(context)

        // Obtener el nombre de la cache (si existe)
        if (userPreference != null) {
            // Joins the first and last name with one space, e.g. name "A" and lastName "B" give "A
            // B".
            _name.value = userPreference.name + " " + userPreference.lastName
            return@launch
        }
        val userInfoFlow = userInfoUseCase.invoke()
        userInfoFlow.collect { state ->
            if (state is UIState.Success) {
                // Success data is treated as UserInfoQuery.UserInfo.
                val userInfo = state.data as UserInfoQuery.UserInfo
                _name.value = userInfo.name + " " + userInfo.lastName
            }
        }
        // The flow is collected again, after the first collection ends, reacting only to
        // FailureErrorModel by setting the fixed fallback name.
        userInfoFlow.collect { state ->
            if (state is UIState.FailureErrorModel) {
                _name.value = "Sin Nombre"
            }
        }
    }
}
