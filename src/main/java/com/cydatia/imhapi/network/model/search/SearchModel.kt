/*
 * Holds a name and symbol pair as a Parcelable, writing name then symbol and reading them back in
 * that same order.
 */
package com.cydatia.imhapi.network.model.search

import android.os.Parcel
import android.os.Parcelable

data class SearchModel(
    val name: String,
    val symbol: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchModel> {
            override fun createFromParcel(parcel: Parcel): SearchModel {
                return SearchModel(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SearchModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
