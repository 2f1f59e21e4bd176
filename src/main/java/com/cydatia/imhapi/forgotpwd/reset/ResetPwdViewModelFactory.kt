/*
 * Builds ResetPwdViewModel for ViewModelProvider, wiring a ForgotPwdResetPasswordUseCase over a
 * ForgotPwdDataSource made from the Application, together with the AnalyticsManager returned by
 * getInstance.
 */
package com.cydatia.imhapi.forgotpwd.reset

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.domain.forgotpwd.ForgotPwdResetPasswordUseCase
import com.cydatia.imhapi.forgotpwddata.source.ForgotPwdDataSource

class ResetPwdViewModelFactory(
    private val application: Application,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        with(modelClass) {
            when {
                // isAssignableFrom also accepts requests for a supertype of ResetPwdViewModel, so
                // the unchecked cast to T holds, and any other class throws
                // IllegalArgumentException.
                isAssignableFrom(ResetPwdViewModel::class.java) ->
                    ResetPwdViewModel(
                        ForgotPwdResetPasswordUseCase(ForgotPwdDataSource(context = application)),
                        AnalyticsManager.getInstance(application)
                    ) as T

                else -> throw IllegalArgumentException("Unable to construct view model")
            }
        }
}
