/*
 * Banking click handler for the dashboard that records the banking event on the view model, then
 * runs the supplied banking callback.
 */
package com.cydatia.imhapi.home.screen

import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

class DashboardBankingClickListener(
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val bankingOptionListener: () -> Unit
) : () -> Unit {
    override fun invoke() {
        homeDashboardViewModel.trackEventBanking()
        bankingOptionListener()
    }
}
