/*
 * Builds the argument-free navigation action from checkout to bank operations, which is reachable
 * only through the companion because the constructor is private.
 */
package com.cydatia.imhapi.detail.checkout

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydatia.imhapi.detail.R

class CheckoutFragmentDirections private constructor() {
    companion object {
        fun actionCheckoutFragmentToNavigationBankOperations(): NavDirections = ActionOnlyNavDirections(R.id.action_checkoutFragment_to_navigation_bank_operations)
    }
}
