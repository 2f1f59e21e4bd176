/*
 * Pairs an email string and a pwd string as one immutable parcelable value.
 */
package com.cydatia.imhapi.network.request.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginRequest(
        val email : String,
        val pwd : String
) : Parcelable
