/*
 * Wraps one email string in a value that Android can parcel.
 */
package com.cydatia.imhapi.network.request.forgotpwd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPwdRequest(val email : String) : Parcelable
