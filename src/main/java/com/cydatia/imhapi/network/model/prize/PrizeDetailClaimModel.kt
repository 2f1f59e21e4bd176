/*
 * Carries one prize detail, including its description, as a Parcelable value so that it can pass
 * through an Android Parcel and be rebuilt. writeToParcel and CREATOR.createFromParcel must handle
 * the five fields in the same order.
 */
package com.cydatia.imhapi.network.model.prize

import android.os.Parcel
import android.os.Parcelable

data class PrizeDetailClaimModel(
    val id: String,
    val amount: Double,
    val type: String,
    val status: String,
    val description: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PrizeDetailClaimModel> {

        /**
         * Reads the fields in the exact order that writeToParcel writes them. Each !! throws a
         * NullPointerException if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) = PrizeDetailClaimModel(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PrizeDetailClaimModel?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(amount)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(description)
    }
}
