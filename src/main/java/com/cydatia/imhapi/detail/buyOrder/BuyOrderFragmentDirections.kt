/*
 * The companion holds factory functions, one per navigation action out of the buy order screen:
 * bank operations, bank, market orders and checkout. The private constructor leaves the companion
 * as the only entry point.
 */
package com.cydatia.imhapi.detail.buyOrder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cydatia.imhapi.detail.R

class BuyOrderFragmentDirections private constructor() {
    companion object {
        /**
         * Each ActionOnlyNavDirections carries only its action ID, so the target destination
         * receives no arguments from these calls.
         */
        fun actionBuyOrderFragmentToNavigationBankOperations(): NavDirections = ActionOnlyNavDirections(R.id.action_BuyOrderFragment_to_navigation_bank_operations)

        fun actionBuyOrderFragmentToNavigationBank(): NavDirections = ActionOnlyNavDirections(R.id.action_BuyOrderFragment_to_navigation_bank)

        fun actionBuyOrderFragmentToMarketOrdersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_BuyOrderFragment_to_marketOrdersFragment)

        fun actionBuyOrderFragmentToCheckoutFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_BuyOrderFragment_to_checkoutFragment)
    }
}
