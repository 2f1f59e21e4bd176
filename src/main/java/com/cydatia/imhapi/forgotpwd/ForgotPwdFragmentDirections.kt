/*
 * Supplies the argument-free navigation action from the forgot-password screen to the
 * reset-password screen, reachable only through the companion.
 */
package com.cydatia.imhapi.forgotpwd

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cydatia.imhapi.R

class ForgotPwdFragmentDirections private constructor() {
  companion object {
    fun actionForgotPwdFragmentToResetPwdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ForgotPwdFragment_to_ResetPwdFragment)
  }
}
