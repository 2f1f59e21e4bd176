/*
 * Builds the login screen's view model by hand, wiring each use case to the data sources it needs
 * from the given application and context. The login and refresh-token use cases each receive their
 * own local database access object. Analytics comes from a shared instance obtained through
 * getInstance.
 */
package com.cydatia.imhapi.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.auth.firstuse.FirstUseUseCase
import com.cydatia.imhapi.domain.auth.login.LoginUseCase
import com.cydatia.imhapi.domain.auth.updateversion.UpdateVersionUseCase
import com.cydatia.imhapi.domain.refreshtoken.RefreshTokenUseCase
import com.cydatia.imhapi.logindata.source.firstuse.FirstUseDataSource
import com.cydatia.imhapi.logindata.source.login.LoginDataSource
import com.cydatia.imhapi.logindata.source.refreshtoken.RefreshTokenDataSource

/**
 * Factory for making LoginViewModel
 */
class LoginViewModelFactory(
    private val application: Application,
    private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that LoginViewModel can be assigned to is served here; every other
        // class falls through to the exception below.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            val luc = LoginUseCase(
                LoginDataSource(context = context),
                LocalDatabaseAccess(context),
            )

            val fuuc = FirstUseUseCase(
                FirstUseDataSource(application)
            )

            val rtuc = RefreshTokenUseCase(
                RefreshTokenDataSource(context),
                LocalDatabaseAccess(context)
            )

            val au = AnalyticsManager.getInstance(application)

            // The cast holds because the check above guarantees T is LoginViewModel or one of its
            // supertypes.
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(luc, fuuc, UpdateVersionUseCase(), rtuc, au) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
