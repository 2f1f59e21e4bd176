/*
 * Describes one registration option, a possibly editable answer with optional ValidationModel and
 * DependentModel rules, and makes it Parcelable. The two nested models go into the same parcel
 * inline, each behind an int presence flag. answer and show are var, so they can be changed after
 * the object is built.
 */
package com.cydatia.imhapi.network.model.register

import android.os.Parcel
import android.os.Parcelable

data class RegisterOptionModel(
    val id: String,
    var answer: String,
    val type: String,
    val validationModel: ValidationModel?,
    val dependent: DependentModel?,
    var show: Boolean = true,
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each presence flag is read just before
     * its model. Example: null validation and a present dependent are read as 0, then 1, then the
     * dependent's two strings, then show.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ValidationModel.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DependentModel.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(answer)
        parcel.writeString(type)
        // The nested models are written with their own writeToParcel and no class name, so the
        // reader has to call their createFromParcel directly in this exact order.
        if (validationModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            validationModel.writeToParcel(parcel, flags)
        }
        if (dependent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dependent.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int and restored with != 0, so any non-zero value reads as
        // true.
        parcel.writeInt(if (show) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterOptionModel> {
        override fun createFromParcel(parcel: Parcel): RegisterOptionModel {
            return RegisterOptionModel(parcel)
        }

        override fun newArray(size: Int): Array<RegisterOptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
