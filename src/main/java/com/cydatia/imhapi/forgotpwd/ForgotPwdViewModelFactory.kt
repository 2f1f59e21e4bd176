/*
 * Builds the forgot-password view model, giving each use case its own data source made from the
 * application context, plus the analytics manager from getInstance. The two forgot-password use
 * cases each get a separate ForgotPwdDataSource instance.
 */
package com.cydatia.imhapi.forgotpwd

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.domain.forgotpwd.ForgotPwdRecoveryPasswordUseCase
import com.cydatia.imhapi.domain.forgotpwd.ForgotPwdValidateRecoveryCodeUseCase
import com.cydatia.imhapi.domain.home.UserInfoUseCase
import com.cydatia.imhapi.forgotpwddata.source.ForgotPwdDataSource
import com.cydatia.imhapi.homedata.source.UserInfoDataSource

/**
 * Factory for constructing ForgotPwdViewModel with parameter
 */
class ForgotPwdViewModelFactory(private val application: Application) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ForgotPwdViewModel or any supertype of it; any other requested
        // class falls through to the exception.
        if (modelClass.isAssignableFrom(ForgotPwdViewModel::class.java)) {

            val amInstance = AnalyticsManager.getInstance(application)

            // The cast cannot be checked because T is erased, but the branch above ensures T can
            // hold a ForgotPwdViewModel.
            @Suppress("UNCHECKED_CAST")
            // gets data from forgotPwdDataSource
            return ForgotPwdViewModel(ForgotPwdRecoveryPasswordUseCase(ForgotPwdDataSource(context = application)),
                ForgotPwdValidateRecoveryCodeUseCase(ForgotPwdDataSource(context = application)),
                UserInfoUseCase(UserInfoDataSource(context = application)),
                amInstance) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
