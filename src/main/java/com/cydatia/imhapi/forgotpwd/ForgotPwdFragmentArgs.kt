/*
 * Carries one boolean, showEmail, between destinations, converting it to and from a Bundle or a
 * SavedStateHandle under the key "showEmail". On read, both paths give false when the key is
 * absent, so callers can omit it.
 */
package com.cydatia.imhapi.forgotpwd

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotPwdFragmentArgs(
  val showEmail: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showEmail", this.showEmail)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showEmail", this.showEmail)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPwdFragmentArgs {
      bundle.setClassLoader(ForgotPwdFragmentArgs::class.java.classLoader)
      val __showEmail : Boolean
      if (bundle.containsKey("showEmail")) {
        __showEmail = bundle.getBoolean("showEmail")
      } else {
        __showEmail = false
      }
      return ForgotPwdFragmentArgs(__showEmail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPwdFragmentArgs {
      val __showEmail : Boolean?
      if (savedStateHandle.contains("showEmail")) {
        __showEmail = savedStateHandle["showEmail"]
        // A key stored with a null value is rejected instead of defaulted, so only a missing key
        // falls back to false.
        if (__showEmail == null) {
          throw IllegalArgumentException("Argument \"showEmail\" of type boolean does not support null values")
        }
      } else {
        __showEmail = false
      }
      return ForgotPwdFragmentArgs(__showEmail)
    }
  }
}
