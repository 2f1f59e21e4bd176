/*
 * Moves a title, code and message through a Parcel as three strings, written and read in that
 * order.
 */
package com.cydatia.imhapi.network.model.forgotpwd

import android.os.Parcel
import android.os.Parcelable

data class ForgotPwdModel(
        val title: String,
        val code: String,
        val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The order here is title then code, unlike ErrorModel's code then title, so changing
        // either side alone swaps the two fields.
        parcel.writeString(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForgotPwdModel> {
        override fun createFromParcel(parcel: Parcel): ForgotPwdModel {
            return ForgotPwdModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ForgotPwdModel?> {
            return arrayOfNulls(size)
        }
    }
}
