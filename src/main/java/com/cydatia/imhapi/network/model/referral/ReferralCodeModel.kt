/*
 * Holds a referral code and its invite message as a Parcelable value, written and read back as two
 * strings in the same order.
 */
package com.cydatia.imhapi.network.model.referral

import android.os.Parcel
import android.os.Parcelable

data class ReferralCodeModel(
    val code: String,
    val inviteMessage: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ReferralCodeModel> {

        /**
         * The !! makes a null string in the parcel throw instead of building the model.
         */
        override fun createFromParcel(parcel: Parcel) = ReferralCodeModel(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<ReferralCodeModel?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(inviteMessage)
    }
}
