/*
 * Builds the login route's UI inside the NavHost. A new LoginViewModelFactory is made on every
 * composition, but viewModel() only uses it when the current ViewModelStoreOwner has no
 * LoginViewModel yet. Inside a navigation destination that owner is the back stack entry, so one
 * instance lasts as long as the entry. The header and the form share that instance. The header
 * also receives the view model's refresh-token expiry flag, collected as Compose state.
 */
package com.cydatia.imhapi

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString
import com.cydatia.imhapi.core.biometric.bioMetricsPrompts
import com.cydatia.imhapi.login.LoginViewModel
import com.cydatia.imhapi.login.LoginViewModelFactory
import com.cydatia.imhapi.login.components.view.LoginContent
import com.cydatia.imhapi.login.components.view.LoginHeader

/**
 * Login route content: the header (logo, title, biometric entry) above the email and password
 * form. A successful biometric prompt refreshes the stored session.
 */
internal class LoginDestination(
    private val navController: NavHostController,
    private val activity: SplashActivity
) {

    @OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val factory = LoginViewModelFactory(activity.application, activity.applicationContext)
        val owner = LocalViewModelStoreOwner.current
        // Without an owner in the composition this throws IllegalStateException with the message
        // below, before any view model is created.
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val loginViewModel: LoginViewModel = viewModel(viewModelStoreOwner = owner, factory = factory)
        // collectAsState with no initial value needs a StateFlow; each emission recomposes this
        // function and updates the header's flag.
        val isRefreshTokenExpired by loginViewModel.isRefreshTokenExpired.collectAsState()
        Column(
            Modifier
                .fillMaxSize()
                .background(HapiTheme.colors.uiBackground)
                .verticalScroll(rememberScrollState())
        ) {
            // The prompt's four texts are looked up by localisation key each time the biometric
            // entry is used. Only a successful validation is handled here, by calling
            // refreshToken; no other outcome is wired up.
            LoginHeader(
                modifier = Modifier.fillMaxWidth(),
                openBiometric = {
                    bioMetricsPrompts(
                        activity,
                        getLokaliseString(activity, "biometric_prompt_info_title"),
                        getLokaliseString(activity, "biometric_prompt_info_subtitle"),
                        getLokaliseString(activity, "biometric_prompt_info_description"),
                        getLokaliseString(activity, "biometric_prompt_cancel_button"),
                        onBiometricValidateSuccess = { loginViewModel.refreshToken() }
                    )
                },
                isRefreshTokenExpired = isRefreshTokenExpired
            )
            // The form receives the same LoginViewModel instance as the header's callback, plus
            // the controller it navigates with.
            LoginContent(Modifier.fillMaxWidth(), loginViewModel, navController)
        }
    }
}
