/*
 * Wraps one platform string; the data class gives equality, and @Parcelize gives parcelling.
 */
package com.cydatia.imhapi.network.request.logout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoutRequest(val platform: String) : Parcelable
