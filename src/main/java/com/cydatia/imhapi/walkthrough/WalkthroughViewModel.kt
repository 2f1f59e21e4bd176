/*
 * Gives the walkthrough screen two actions: saving the first-open walkthrough through the use
 * case, and forwarding analytics events.
 */
package com.cydatia.imhapi.walkthrough

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.domain.walkthrough.FirstOpenWalktroughUseCase

import kotlinx.coroutines.launch

class WalkthroughViewModel(
    private val firstOpenWalktroughUseCase: FirstOpenWalktroughUseCase,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Function to save first open walktrough
     */
    fun saveFirstOpenWalktrough() {
        // Launched in viewModelScope, so this returns before saving completes, and the save is
        // cancelled if the view model is cleared.
        viewModelScope.launch {
            firstOpenWalktroughUseCase.save()
        }
    }

    /**
     * Function to send analytics events
     */
    fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }

}
