/*
 * Carries the sign-up form values and flattens them into a Parcel so they can be passed between
 * Android components. writeToParcel writes country, phone, email and password in that order, and
 * CREATOR reads them back in the same order, so the two lists must change together.
 */
package com.cydatia.imhapi.register.persona.model

import android.os.Parcel
import android.os.Parcelable

data class SignUpUser(
    var country: String = "",
    var phone: String = "",
    var email: String = "",
    var password: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpUser> {
        override fun createFromParcel(parcel: Parcel): SignUpUser {
            return SignUpUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SignUpUser?> {
            return arrayOfNulls(size)
        }
    }


}
