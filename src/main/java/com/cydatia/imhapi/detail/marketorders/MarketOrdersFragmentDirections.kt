/*
 * Factories for the navigation actions out of the market orders screen; each wraps one action id
 * in an ActionOnlyNavDirections carrying no arguments.
 */
package com.cydatia.imhapi.detail.marketorders

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cydatia.imhapi.detail.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class MarketOrdersFragmentDirections private constructor() {
  companion object {
    fun actionMarketOrdersFragmentToSellFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MarketOrdersFragment_to_SellFragment)

    fun actionMarketOrdersFragmentToBuyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MarketOrdersFragment_to_BuyFragment)

    fun actionMarketOrdersFragmentToBuyOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MarketOrdersFragment_to_BuyOrderFragment)

    fun actionMarketOrdersFragmentToSellOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MarketOrdersFragment_to_SellOrderFragment)
  }
}
