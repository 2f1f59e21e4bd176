/*
 * Wraps one symbol string in an immutable, parcelable data class.
 */
package com.cydatia.imhapi.network.request.logo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoRequest(val symbol : String) : Parcelable
