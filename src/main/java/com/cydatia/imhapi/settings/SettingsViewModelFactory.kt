/*
 * Builds a SettingsViewModel by hand, wiring in strings from the application, logout and user-info
 * use cases over context-backed data sources, the shared analytics manager and the dark-mode use
 * case. Any other requested class is refused with an IllegalArgumentException.
 */
package com.cydatia.imhapi.settings

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.auth.logout.LogoutUseCase
import com.cydatia.imhapi.domain.home.UserInfoUseCase
import com.cydatia.imhapi.domain.settings.IsDarkModeUseCase
import com.cydatia.imhapi.homedata.source.UserInfoDataSource
import com.cydatia.imhapi.logindata.source.logout.LogoutDataSource
import com.cydatia.imhapi.settingsdata.source.IsDarkModeDataSource

class SettingsViewModelFactory(
    private val application: Application, private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also matches a request for a supertype of SettingsViewModel, so the
        // cast to T holds there too. Each call builds new data sources and use cases; only
        // AnalyticsManager comes from getInstance.
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModel(
                strings = StringsProvider(application),
                logoutUseCase = LogoutUseCase(LogoutDataSource(context), LocalDatabaseAccess(context)),
                userInfoUseCase = UserInfoUseCase(UserInfoDataSource(context = context)),
                analyticsManager = AnalyticsManager.getInstance(application),
                isDarkModeUseCase = IsDarkModeUseCase(IsDarkModeDataSource(context))
            ) as T
        }

        throw IllegalArgumentException("Unable to construct view model")
    }
}
