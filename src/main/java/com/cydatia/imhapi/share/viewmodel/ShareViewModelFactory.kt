/*
 * Gives ViewModelProvider a ShareViewModel built with the AnalyticsManager instance for the
 * Application.
 */
package com.cydatia.imhapi.share.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cydatia.imhapi.core.analytics.AnalyticsManager

class ShareViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejecting other classes first lets the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(ShareViewModel::class.java)) throw IllegalArgumentException("Unable to construct view model")
        return ShareViewModel(analyticsManager = AnalyticsManager.getInstance(application = application)) as T
    }
}
