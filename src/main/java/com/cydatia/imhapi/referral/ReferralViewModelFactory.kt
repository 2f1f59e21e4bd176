/*
 * Builds ReferralViewModel for ViewModelProvider. Each create call constructs a new strings
 * provider, use cases and data sources, and takes the analytics manager from
 * AnalyticsManager.getInstance.
 */
package com.cydatia.imhapi.referral

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.domain.referral.ReferralUseCase
import com.cydatia.imhapi.domain.referral.prize.PrizeUseCase
import com.cydatia.imhapi.referraldata.source.PrizeDataSource
import com.cydatia.imhapi.referraldata.source.ReferralDataSource

class ReferralViewModelFactory(
    private val application: Application,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes for ReferralViewModel or any of its supertypes, so the unchecked
        // cast holds; every other class ends in the exception below.
        if (modelClass.isAssignableFrom(ReferralViewModel::class.java)) {
            return ReferralViewModel(
                application,
                StringsProvider(application),
                ReferralUseCase(ReferralDataSource()),
                PrizeUseCase(PrizeDataSource()),
                AnalyticsManager.getInstance(application)
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
