/*
 * Wraps a single search query string as a Parcelable, stored as one Parcel string.
 */
package com.cydatia.imhapi.network.request.search

import android.os.Parcel
import android.os.Parcelable

data class SearchRequest(
    val query: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchRequest> {
        override fun createFromParcel(parcel: Parcel): SearchRequest {
            // A null string at this position throws NullPointerException through !!.
            return SearchRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
