/*
 * Packs a reset code and a password string into an Android Parcel and restores them, always with
 * code before pwd.
 */
package com.cydatia.imhapi.network.request.resetpwd

import android.os.Parcel
import android.os.Parcelable

data class ResetPwdRequest(
    val code: String,
    val pwd: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResetPwdRequest> {
        override fun createFromParcel(parcel: Parcel): ResetPwdRequest {
            // Arguments are evaluated left to right, so the first string read becomes code. A null
            // string throws NullPointerException.
            return ResetPwdRequest(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ResetPwdRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            writeString(pwd)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
