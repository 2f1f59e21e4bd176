/*
 * Holds a price string, an average string and an up flag, and writes them to and rebuilds them
 * from an Android Parcel.
 */
package com.cydatia.imhapi.network.model.detail

import android.os.Parcel
import android.os.Parcelable

data class DetailChartModel(val price:String,
                            val avg : String,
                            val up : Boolean
):Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailChartModel> = object : Parcelable.Creator<DetailChartModel> {
            override fun createFromParcel(parcel: Parcel): DetailChartModel =
                DetailChartModel(price = parcel.readString()!!, avg = parcel.readString()!!, up = parcel.readInt() != 0)
            override fun newArray(size: Int): Array<DetailChartModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(price)
    out.writeString(avg)
    // Stores up as 1 or 0, and createFromParcel reads any nonzero int back as true.
    out.writeInt(if (up) 1 else 0)
    }
}
