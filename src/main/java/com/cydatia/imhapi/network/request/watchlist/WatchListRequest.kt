/*
 * Packs a symbol and a removed flag into an Android Parcel and rebuilds it through CREATOR; writer
 * and reader must keep the same string-then-int order.
 */
package com.cydatia.imhapi.network.request.watchlist

import android.os.Parcel
import android.os.Parcelable

data class WatchListRequest (
    val symbol: String,
    val removed: Boolean
): Parcelable {
    companion object CREATOR : Parcelable.Creator<WatchListRequest> {
        override fun createFromParcel(parcel: Parcel): WatchListRequest {
            // Reads fields in write order; any nonzero int counts as removed, and a null symbol in
            // the parcel throws here.
            return WatchListRequest(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WatchListRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(symbol)
        out.writeInt(if (removed) 1 else 0)
    }

}
