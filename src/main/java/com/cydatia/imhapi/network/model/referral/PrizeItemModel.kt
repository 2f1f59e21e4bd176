/*
 * Holds one referral prize entry as a Parcelable value. PrizeModel writes and reads lists of these
 * entries inline, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.cydatia.imhapi.network.model.referral

import android.os.Parcel
import android.os.Parcelable

data class PrizeItemModel(
    val id: String,
    val status: String,
    val statusValue: String,
    val referralName: String,
    val showButton: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PrizeItemModel> {
        override fun createFromParcel(parcel: Parcel): PrizeItemModel {
            return PrizeItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PrizeItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(status)
            writeString(statusValue)
            writeString(referralName)
            // The Boolean is stored as the int 1 for true and 0 for false. createFromParcel treats
            // any nonzero value as true.
            writeInt(if (showButton) 1 else 0)
        }
    }

}
