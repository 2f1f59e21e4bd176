/*
 * Flattens a title, code and message into a Parcel and rebuilds them through CREATOR, both sides
 * using the order title, code, message. Adding or reordering a field means changing writeToParcel
 * and createFromParcel together.
 */
package com.cydatia.imhapi.network.model.resetpwd

import android.os.Parcel
import android.os.Parcelable

data class ResetPwdModel(
    val title: String,
    val code: String,
    val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResetPwdModel> {
            override fun createFromParcel(parcel: Parcel): ResetPwdModel {
                return ResetPwdModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ResetPwdModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
