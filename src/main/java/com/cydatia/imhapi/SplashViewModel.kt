/*
 * Backs the splash screen. On creation it starts two coroutines: one turns the walkthrough use
 * case's flow into firstUse, and the other sends the first-open analytics event. getDarkMode and
 * isLogin are called from outside. isLogin picks the next screen through appNavigator from
 * BaseViewModel. On the first open it also saves that flag, so the same first-open state drives
 * both the analytics event and the navigation.
 */
package com.cydatia.imhapi

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.auth.firstopen.FirstOpenUseCase
import com.cydatia.imhapi.domain.auth.firstuse.FirstUseUseCase
import com.cydatia.imhapi.domain.refreshtoken.RefreshTokenUseCase
import com.cydatia.imhapi.domain.settings.IsDarkModeUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.domain.walkthrough.FirstOpenWalktroughUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    private val firstUseUseCase: FirstUseUseCase,
    private val firstOpenWalktroughUseCase: FirstOpenWalktroughUseCase,
    private val firstOpenUseCase: FirstOpenUseCase,
    private val isDarkModeUseCase: IsDarkModeUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Stays Unknown until the walkthrough flow emits. Success and Failure from the use case become
     * Success(true) and Failure(false), so whatever payload the use case carried is dropped.
     */
    private val _firstUse = MutableLiveData<UIState<Boolean>>(UIState.Unknown)
    val firstUse: LiveData<UIState<Boolean>>
        get() = _firstUse

    private val _isLogin = MutableStateFlow(false)
    val isLogin: StateFlow<Boolean> = _isLogin.asStateFlow()

    private val _isDarkMode = MutableLiveData(false)
    val isDarkMode: LiveData<Boolean>
        get() = _isDarkMode

    /**
     * Both launches run in viewModelScope and neither waits for the other. They are cancelled if
     * the view model is cleared before they finish.
     */
    init {
        loadFirstUse()
        validateFirstOpen()
    }

    private fun loadFirstUse() {
        viewModelScope.launch {
            val firstUseFlow = firstOpenWalktroughUseCase.run(false)

            // collect suspends for as long as the flow keeps emitting, and each later Success or
            // Failure overwrites firstUse. Any other state leaves firstUse unchanged.
            firstUseFlow.collect {
                when (it) {
                    is UIState.Success -> _firstUse.value = UIState.Success(true)
                    is UIState.Failure<*> -> _firstUse.value = UIState.Failure(false)
                    else -> {}
                }
            }
        }
    }

    private fun validateFirstOpen() {
        viewModelScope.launch {
            // When get() is true, this is the first open. isLogin saves it once the walkthrough is
            // shown, which makes later launches skip the event.
            if (firstOpenUseCase.get()) {
                trackAnalytics("APP_FIRST_OPEN")
            }
        }
    }

    fun getDarkMode() {
        // Reads the setting synchronously and assigns it with setValue, so this must be called on
        // the main thread.
        _isDarkMode.value = isDarkModeUseCase.get()
    }

    /**
     * The first open goes to the walkthrough and is saved; every later one goes to the login
     * screen. The context is not used.
     */
    fun isLogin(context: Context) {
        viewModelScope.launch {
            if (!firstOpenUseCase.get()) {
                appNavigator.setNavigatorEffect { NavigatorParams(Screens.LoginScreen) }
            } else {
                firstOpenUseCase.save()
                appNavigator.setNavigatorEffect { NavigatorParams(Screens.WalkthroughScreen) }
            }
        }
    }

    private fun trackAnalyticsApi(event: String, code: String, api: String) {
        val hashMap = HashMap<String, String>()
        hashMap.put("CODE", code)
        hashMap.put("API", api)
        trackAnalytics(event,hashMap)
    }

    /**
     * data defaults to null, so APP_FIRST_OPEN is sent with no parameters.
     */
    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }
}
