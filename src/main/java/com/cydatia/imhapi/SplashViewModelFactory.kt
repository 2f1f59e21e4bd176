/*
 * Supplies the splash screen's view model to ViewModelProvider. When SplashViewModel is requested,
 * create builds each use case on a fresh data source from the same context and passes them in with
 * the application's analytics manager; a request for any class unrelated to SplashViewModel
 * throws.
 */
package com.cydatia.imhapi

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.auth.firstopen.FirstOpenUseCase
import com.cydatia.imhapi.domain.auth.firstuse.FirstUseUseCase
import com.cydatia.imhapi.domain.refreshtoken.RefreshTokenUseCase
import com.cydatia.imhapi.domain.settings.IsDarkModeUseCase
import com.cydatia.imhapi.domain.walkthrough.FirstOpenWalktroughUseCase
import com.cydatia.imhapi.logindata.source.firstopen.FirstOpenDataSource
import com.cydatia.imhapi.logindata.source.firstuse.FirstUseDataSource
import com.cydatia.imhapi.logindata.source.firstwalktrough.WalktroughDataSource
import com.cydatia.imhapi.logindata.source.refreshtoken.RefreshTokenDataSource
import com.cydatia.imhapi.settingsdata.source.IsDarkModeDataSource

class SplashViewModelFactory(private val context: Context, private val application: Application) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts SplashViewModel itself or any supertype of it, so a request for
        // ViewModel::class.java also lands here and gets a SplashViewModel.
        if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            val firstUseUCase = FirstUseUseCase(FirstUseDataSource(context))
            val firstOpenWalktroughUseCase =
                FirstOpenWalktroughUseCase(WalktroughDataSource(context = context))
            val firstOpenUseCase = FirstOpenUseCase(FirstOpenDataSource(context))
            // The refresh-token use case alone takes two collaborators, a data source and
            // LocalDatabaseAccess, both built on the same context.
            val refreshTokenUseCase = RefreshTokenUseCase(
                RefreshTokenDataSource(context),
                LocalDatabaseAccess(context),
            )
            val isDarkModeUseCase = IsDarkModeUseCase(IsDarkModeDataSource(context))
            // The cast cannot be checked at runtime because T is erased. The isAssignableFrom test
            // above is what makes it hold.
            @Suppress("UNCHECKED_CAST")
            return SplashViewModel(
                firstUseUCase,
                firstOpenWalktroughUseCase,
                firstOpenUseCase,
                isDarkModeUseCase,
                refreshTokenUseCase,
                AnalyticsManager.getInstance(application),
            ) as T
        }
        // Reached when SplashViewModel cannot be assigned to the requested class, so a wrong use
        // of this factory fails at creation.
        throw IllegalArgumentException("Unable to construct view model")
    }
}
