/*
 * Holds one chart summary: a direction flag plus portfolio, value and percentage strings. It
 * flattens these into a Parcel as one int followed by three strings, and CREATOR reads them back
 * in the same order.
 */
package com.cydatia.imhapi.network.model.home

import android.os.Parcel
import android.os.Parcelable

data class HomeChartModel(
        val up: Boolean,
        val portfolio: String,
        val value: String,
        val percentage: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // up is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (up) 1 else 0)
        parcel.writeString(portfolio)
        parcel.writeString(value)
        parcel.writeString(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeChartModel> {
        override fun createFromParcel(parcel: Parcel): HomeChartModel {
            return HomeChartModel(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomeChartModel?> {
            return arrayOfNulls(size)
        }
    }
}
