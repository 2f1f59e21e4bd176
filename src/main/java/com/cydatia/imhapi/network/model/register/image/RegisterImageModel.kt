/*
 * Wraps one image string so it can pass through a Parcel: writeToParcel stores only that string
 * and CREATOR reads it back in the same single step.
 */
package com.cydatia.imhapi.network.model.register.image

import android.os.Parcel
import android.os.Parcelable

data class RegisterImageModel(
    val image: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RegisterImageModel> {
        override fun createFromParcel(parcel: Parcel): RegisterImageModel {
            // The !! throws if the parcel holds a null string at this position.
            return RegisterImageModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegisterImageModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }
}
