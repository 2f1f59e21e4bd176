/*
 * Carries a pair of nullable string ids, questionId and optionId, through an Android Parcel by
 * writing and reading them as two consecutive strings.
 */
package com.cydatia.imhapi.network.model.register

import android.os.Parcel
import android.os.Parcelable

data class DependentModel(
    val questionId: String?,
    val optionId: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, so swapping either side would put the option
     * id into questionId. A null written by writeString reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(optionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DependentModel> {
        override fun createFromParcel(parcel: Parcel): DependentModel {
            return DependentModel(parcel)
        }

        override fun newArray(size: Int): Array<DependentModel?> {
            return arrayOfNulls(size)
        }
    }
}
