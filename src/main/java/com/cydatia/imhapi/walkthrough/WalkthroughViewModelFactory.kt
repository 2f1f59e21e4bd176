/*
 * Builds WalkthroughViewModel instances for ViewModelProvider, wiring in a use case over a data
 * source made from the given context and the analytics manager obtained from the application.
 */
package com.cydatia.imhapi.walkthrough

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.domain.walkthrough.FirstOpenWalktroughUseCase
import com.cydatia.imhapi.logindata.source.firstwalktrough.WalktroughDataSource

class WalkthroughViewModelFactory(
    private val application: Application,
    private val context: Context
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype of WalkthroughViewModel; any
        // unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(WalkthroughViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WalkthroughViewModel(
                FirstOpenWalktroughUseCase(WalktroughDataSource(context = context)),
                AnalyticsManager.getInstance(application)
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
