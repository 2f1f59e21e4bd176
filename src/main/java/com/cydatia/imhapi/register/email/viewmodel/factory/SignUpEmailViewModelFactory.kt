/*
 * Builds the sign-up view model by hand, wiring four use cases and the analytics manager from the
 * application context.
 */
package com.cydatia.imhapi.register.email.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.domain.register.SignUpEmailConfirmationCodeUseCase
import com.cydatia.imhapi.domain.register.SignUpUserSendEmailUseCase
import com.cydatia.imhapi.domain.register.SignUpUserStatusUseCase
import com.cydatia.imhapi.domain.register.SignUpUserUseCase
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.registerdata.source.SignUpDataSource

/**
 * Holds only the Application, which is passed to every data source and to
 * AnalyticsManager.getInstance.
 */
internal class SignUpEmailViewModelFactory(
    private val context: Application
) : ViewModelProvider.Factory {
    /**
     * A SignUpUserViewModel is returned and cast to T whatever class is requested. Each use case
     * gets its own SignUpDataSource, so each create call builds four of them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SignUpUserViewModel(
            signUpUserSendEmailUseCase = SignUpUserSendEmailUseCase(SignUpDataSource(context = context)),
            signUpUserStatusUseCase = SignUpUserStatusUseCase(SignUpDataSource(context = context)),
            signUpEmailConfirmationCodeUseCase = SignUpEmailConfirmationCodeUseCase(
                SignUpDataSource(context = context)
            ),
            signUpUserUseCase = SignUpUserUseCase(SignUpDataSource(context = context)),
            analyticsManager = AnalyticsManager.getInstance(context)
        ) as T
}
