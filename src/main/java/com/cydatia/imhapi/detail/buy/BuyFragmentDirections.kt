/*
 * Lists the navigation actions that leave BuyFragment, each returning an ActionOnlyNavDirections
 * that carries just the action id and no arguments, for passing to a NavController.
 */
package com.cydatia.imhapi.detail.buy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydatia.imhapi.detail.R

/**
 * The private constructor leaves the companion's factory functions as the only entry point.
 */
class BuyFragmentDirections private constructor() {
  companion object {
    fun actionBuyFragmentToNavigationBankOperations(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BuyFragment_to_navigation_bank_operations)

    fun actionBuyFragmentToNavigationBank(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BuyFragment_to_navigation_bank)

    fun actionBuyFragmentToMarketOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BuyFragment_to_marketOrdersFragment)

    fun actionBuyFragmentToCheckoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BuyFragment_to_checkoutFragment)
  }
}
