/*
 * Holds optional minimum and maximum character counts and a format string for validating an
 * answer, and makes them Parcelable. Each nullable Int is written as a 0/1 flag and is followed by
 * its value only when present.
 */
package com.cydatia.imhapi.network.model.register

import android.os.Parcel
import android.os.Parcelable

data class ValidationModel(
    val minCharacters: Int?,
    val maxCharacters: Int?,
    val format: String?,
) : Parcelable {
    /**
     * The flag is read first and the value second, within one argument. Example: min null and max
     * 20 are written as 0, 1, 20, then the format, and are read back as null and 20.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minCharacters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minCharacters)
        }
        if (maxCharacters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxCharacters)
        }
        parcel.writeString(format)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidationModel> {
        override fun createFromParcel(parcel: Parcel): ValidationModel {
            return ValidationModel(parcel)
        }

        override fun newArray(size: Int): Array<ValidationModel?> {
            return arrayOfNulls(size)
        }
    }
}
