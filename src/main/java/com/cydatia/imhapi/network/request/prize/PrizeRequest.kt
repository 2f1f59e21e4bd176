/*
 * Wraps a single prize id so it can travel through a Parcel as one string.
 */
package com.cydatia.imhapi.network.request.prize

import android.os.Parcel
import android.os.Parcelable

data class PrizeRequest(
    val id: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrizeRequest> {
        /**
         * A null string in the parcel makes the !! throw rather than produce a request without an
         * id.
         */
        override fun createFromParcel(parcel: Parcel): PrizeRequest = PrizeRequest(
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PrizeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
