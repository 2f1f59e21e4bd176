/*
 * Holds a symbol and a frequency string together; @Parcelize generates the Parcel read and write
 * code.
 */
package com.cydatia.imhapi.network.request.detail.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailHistoryRequest(
        val symbol : String,
        val frequency : String
) : Parcelable
