/*
 * Supplies argument-free NavDirections for two graph actions, each only an action id; the private
 * constructor leaves the companion functions as the sole way in.
 */
package com.cydatia.imhapi.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Navigation actions out of DetailFragment; neither carries arguments, the symbol and order side
 * travel through DetailShareViewModel.
 */
class DetailFragmentDirections private constructor() {
    companion object {
        fun actionDetailFragmentToBuyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_DetailFragment_to_BuyFragment)

        fun actionDetailFragmentToSellFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_DetailFragment_to_SellFragment)
    }
}
