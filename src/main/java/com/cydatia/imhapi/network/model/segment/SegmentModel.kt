/*
 * Pairs a numeric id with description and value strings as a Parcelable. The int is written first,
 * so createFromParcel must call readInt before the two readString calls, or every field shifts.
 */
package com.cydatia.imhapi.network.model.segment

import android.os.Parcel
import android.os.Parcelable

data class SegmentModel(
    val id: Int,
    val description: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        // Zero reports that the contents hold no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SegmentModel> {
            override fun createFromParcel(parcel: Parcel): SegmentModel {
                return SegmentModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SegmentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
