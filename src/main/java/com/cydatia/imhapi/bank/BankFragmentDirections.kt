/*
 * Builds the navigation actions that leave the bank screen. Each companion function wraps one
 * action id in argument-free ActionOnlyNavDirections for NavController.navigate. The private
 * constructor leaves the companion functions as the only way to use the class.
 */
package com.cydatia.imhapi.bank

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BankFragmentDirections private constructor() {
    companion object {
        fun actionBankFragmentToTransferToHapiFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_BankFragment_to_TransferToHapiFragment)

        fun actionBankFragmentToTransferToBankFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_BankFragment_to_TransferToBankFragment)

        fun actionBankFragmentToNavigationBankOperations(): NavDirections =
            ActionOnlyNavDirections(R.id.action_BankFragment_to_navigation_bank_operations)

        fun actionBankFragmentToDocumentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_BankFragment_to_DocumentFragment)
    }
}
