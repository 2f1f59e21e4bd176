package com.cydatia.imhapi.home.screen

import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

/**
 * Invoked when the user clicks on the search action of the watch list.
 */
internal class SearchWatchListClickListener(
     private val homeDashboardViewModel: HomeDashboardViewModel,
     private val viewSearchListener: (() -> Unit)
) : () -> Unit {
    /**
     * Tracking is recorded before navigating, so the event is logged even if the search screen
     * replaces this one.
     */
    override fun invoke() {
        homeDashboardViewModel.trackEventSearchWatchList()
        //Redirect to search screen to begin search a stock
        viewSearchListener()
    }
}
