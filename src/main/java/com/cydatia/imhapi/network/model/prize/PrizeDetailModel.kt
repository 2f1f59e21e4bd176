/*
 * Wraps the id, amount, type and status of a prize detail as a Parcelable value, so that it can be
 * sent through an Android Parcel and rebuilt on the other side.
 */
package com.cydatia.imhapi.network.model.prize

import android.os.Parcel
import android.os.Parcelable

data class PrizeDetailModel(
    val id: String,
    val amount: Double,
    val type: String,
    val status: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PrizeDetailModel> {

        /**
         * The order must match writeToParcel: id, amount, type, status. A null string read here
         * makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = PrizeDetailModel(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PrizeDetailModel?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(amount)
        parcel.writeString(type)
        parcel.writeString(status)
    }
}
