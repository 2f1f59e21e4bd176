/*
 * Holds an order's share count, prices, ticker, optional order id and trading type, and makes it
 * Parcelable so it can be put into a navigation entry's saved state. writeToParcel and
 * createFromParcel must walk the fields in the same order. Each nullable Double is preceded by an
 * int flag.
 */
package com.cydatia.imhapi.detail.stock.model

import android.os.Parcel
import android.os.Parcelable

data class CreateOrderInfo(
    val shares: Double,
    val currentPrice: Double?,
    val estimatedCost:Double?,
    val buyingPower:Double?,
    val tickerCompany:String?,
    val tickerCompanyName:String?,
    val orderId: String? = null,
    val tradingType: String
):Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(shares)
        // A 0 flag marks null and no double follows, while 1 is followed by the value, so a
        // currentPrice of 12.5 writes 1 then 12.5.
        if (currentPrice == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(currentPrice)
        }
        if (estimatedCost == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(estimatedCost)
        }
        if (buyingPower == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(buyingPower)
        }
        // Strings need no flag, because writeString accepts null.
        parcel.writeString(tickerCompany)
        parcel.writeString(tickerCompanyName)
        parcel.writeString(orderId)
        parcel.writeString(tradingType)
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderInfo> {
        override fun createFromParcel(parcel: Parcel): CreateOrderInfo {
            // Reads in exactly the written order, with each int flag deciding whether a double is
            // read; a null tradingType makes the !! throw.
            return CreateOrderInfo(
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

}
