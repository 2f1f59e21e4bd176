/*
 * Holds one answer choice, an id and answer text plus an optional formatted form, and makes it
 * Parcelable. The fields are written as three strings in declaration order, and the parcel
 * constructor reads them back in that order.
 */
package com.cydatia.imhapi.network.model.register

import android.os.Parcel
import android.os.Parcelable

data class OptionModel(
    val id: String,
    val answer: String,
    val answerFormatted: String? = null
) : Parcelable {
    /**
     * id and answer are non-null, so a parcel with null in either of the first two string slots
     * throws NullPointerException here. answerFormatted keeps its null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(answer)
        parcel.writeString(answerFormatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionModel> {
        override fun createFromParcel(parcel: Parcel): OptionModel {
            return OptionModel(parcel)
        }

        override fun newArray(size: Int): Array<OptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
