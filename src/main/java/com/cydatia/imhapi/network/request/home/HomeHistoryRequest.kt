/*
 * Wraps one filter string; @Parcelize generates its Parcel read and write code.
 */
package com.cydatia.imhapi.network.request.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeHistoryRequest(
        val filter : String
)  : Parcelable
