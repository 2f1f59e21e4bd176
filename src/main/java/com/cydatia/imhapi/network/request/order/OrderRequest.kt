/*
 * Carries an order's fields across Android Parcel boundaries. writeToParcel flattens the fields in
 * their declared order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two methods must change together whenever a field is added or moved.
 */
package com.cydatia.imhapi.network.request.order

import android.os.Parcel
import android.os.Parcelable

data class OrderRequest(
    val symbol: String,
    val quantity: Double,
    val transactionType: String = "BUY",
    val orderType: String = "MARKET",
    val marketTime: String = "CORE_MARKET",
    val validity: String = "DAY",
    val limitPrice: Double? = null,
    val stopPrice: Double? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeDouble(quantity)
        parcel.writeString(transactionType)
        parcel.writeString(orderType)
        parcel.writeString(marketTime)
        parcel.writeString(validity)
        // Each nullable price is preceded by an int flag, 0 for null and 1 for present. A null
        // limitPrice writes just 0, while 12.5 writes 1 and then 12.5.
        if (limitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(limitPrice)
        }
        if (stopPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(stopPrice)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderRequest> {
        /**
         * Each !! read throws if its string slot held null, because every string field here is
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): OrderRequest = OrderRequest(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )
        override fun newArray(size: Int): Array<OrderRequest?> = arrayOfNulls(size)
    }
}
