/*
 * Order state that fragments share by fetching this ViewModel with activityViewModels; every field
 * is a plain mutable value with a default.
 */
package com.cydatia.imhapi.detail.common

import androidx.lifecycle.ViewModel

import com.cydatia.imhapi.network.model.detail.marketorders.TransactionType

class DetailShareViewModel : ViewModel() {
    var symbol = ""
    var marketOpen = true
    /**
     * Names the JVM setter setIsFractionalAvailable rather than the default
     * setFractionalAvailable.
     */
    @set:JvmName("setIsFractionalAvailable")
    var isFractionalAvailable = false
    var transactionType = TransactionType.SELL
    var marketOrderType = "MARKET"
    var currentPrice = 0.00
    var currentQuantity = 0.00
    var checkoutQuantity = 0.00
}
