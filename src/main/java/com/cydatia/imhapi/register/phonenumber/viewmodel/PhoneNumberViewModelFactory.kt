/*
 * Creates the phone number view model with the app's analytics manager and refuses any other
 * requested class.
 */
package com.cydatia.imhapi.register.phonenumber.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cydatia.imhapi.core.analytics.AnalyticsManager

class PhoneNumberViewModelFactory(private val app: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also admits a request for a supertype of PhoneNumberViewModel, which
        // the unchecked cast then returns.
        if (modelClass.isAssignableFrom(PhoneNumberViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhoneNumberViewModel(
                AnalyticsManager.getInstance(app)
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
