/*
 * Holds the two reward identifiers for a prize claim and serialises them as two strings through
 * Android's Parcelable contract.
 */
package com.cydatia.imhapi.network.request.prize

import android.os.Parcel
import android.os.Parcelable

data class PrizeClaimRequest(
    val prizeRewardId: String,
    val prizeRewardDetailId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prizeRewardId)
        parcel.writeString(prizeRewardDetailId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrizeClaimRequest> {
        /**
         * Reads prizeRewardId first and then prizeRewardDetailId, mirroring writeToParcel;
         * swapping either order would silently exchange the two IDs.
         */
        override fun createFromParcel(parcel: Parcel): PrizeClaimRequest = PrizeClaimRequest(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<PrizeClaimRequest?> = arrayOfNulls(size)
    }
}
