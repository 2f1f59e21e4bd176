/*
 * Carries an error's code, title and message through a Parcel. The writer and CREATOR must keep
 * the same string order: code, title, message.
 */
package com.cydatia.imhapi.network.model.error

import android.os.Parcel
import android.os.Parcelable

data class ErrorModel(
        val code: String?,
        val title: String?,
        val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorModel> {
        override fun createFromParcel(parcel: Parcel): ErrorModel {
            return ErrorModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ErrorModel?> {
            return arrayOfNulls(size)
        }
    }
}
