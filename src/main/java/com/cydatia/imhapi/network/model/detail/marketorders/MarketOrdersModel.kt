/*
 * Wraps the id, title and description of a market order entry as a Parcelable, writing the three
 * strings in declaration order and reading them back in that order through CREATOR.
 */
package com.cydatia.imhapi.network.model.detail.marketorders

import android.os.Parcel
import android.os.Parcelable

data class MarketOrdersModel(

        /** marketOrders Id. */
        val id: String,

        /** marketOrders Title. */
        val title: String,

        /** marketOrders Description. */
        val description: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MarketOrdersModel> =
                object : Parcelable.Creator<MarketOrdersModel> {
                    // Each of the three reads throws through !! if the parcel carries null in its
                    // slot. Swapping two reads would silently swap field contents rather than
                    // fail.
                    override fun createFromParcel(parcel: Parcel) = MarketOrdersModel(
                            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<MarketOrdersModel>(size)
                }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(title)
        writeString(description)
    }

    override fun describeContents() = 0
}
