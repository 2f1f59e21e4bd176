/*
 * Holds a title and message that Android can flatten into a Parcel and rebuild through CREATOR,
 * which reads the fields back in the same order writeToParcel writes them.
 */
package com.cydatia.imhapi.network.model.register.signup

import android.os.Parcel
import android.os.Parcelable

data class SignUpModel(
    val title: String,
    val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Title goes first and message second, and createFromParcel relies on this order.
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignUpModel> {
            override fun createFromParcel(parcel: Parcel): SignUpModel {
                return SignUpModel(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SignUpModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
