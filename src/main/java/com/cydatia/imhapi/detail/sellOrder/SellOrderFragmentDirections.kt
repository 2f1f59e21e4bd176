/*
 * Builds navigation directions that lead out of the sell-order destination. Each factory function
 * wraps one navigation-graph action id in an ActionOnlyNavDirections, which carries no arguments,
 * ready to hand to a NavController.
 */
package com.cydatia.imhapi.detail.sellOrder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydatia.imhapi.detail.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SellOrderFragmentDirections private constructor() {

    companion object {

        fun actionSellOrderFragmentToNavigationBankOperations():
            NavDirections = ActionOnlyNavDirections(R.id.action_SellOrderFragment_to_navigation_bank_operations)

        fun actionSellOrderFragmentToNavigationBank():
            NavDirections = ActionOnlyNavDirections(R.id.action_SellOrderFragment_to_navigation_bank)

        fun actionSellOrderFragmentToMarketOrdersFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_SellOrderFragment_to_marketOrdersFragment)

        fun actionSellOrderFragmentToCheckoutFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_SellOrderFragment_to_checkoutFragment)

    }
}
