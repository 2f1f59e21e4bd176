/*
 * Wraps one country string as a Parcelable, writing it as a single Parcel string and rebuilding
 * the object from that same string.
 */
package com.cydatia.imhapi.network.request.register

import android.os.Parcel
import android.os.Parcelable

class RegisterFormRequest(
    private val country: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RegisterFormRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterFormRequest {
            // The !! throws NullPointerException if a null string sits at this position in the
            // parcel.
            return RegisterFormRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegisterFormRequest?> {
            return arrayOfNulls(size)
        }
    }

    fun getCountry(): String {
        return country
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }
}
