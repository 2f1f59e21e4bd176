/*
 * Serves as a plain no-argument click function that records the view-more event through the view
 * model and then calls the caller's listener.
 */
package com.cydatia.imhapi.home.screen

import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

/**
 * View more watch list action
 */
internal class ViewMoreWatchListAction(
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val viewWatchListListener: () -> Unit
) : () -> Unit {
    override fun invoke() {
        homeDashboardViewModel.trackEventViewMoreWatchList()
        viewWatchListListener.invoke()
    }
}
