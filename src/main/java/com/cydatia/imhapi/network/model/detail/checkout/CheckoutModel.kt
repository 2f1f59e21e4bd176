/*
 * Holds one checkout line as a Parcelable: an action and symbol, a quantity, and four optional
 * market price strings. writeToParcel flattens it field by field, and CREATOR reads the fields
 * back in exactly the order writeToParcel writes them.
 */
package com.cydatia.imhapi.network.model.detail.checkout

import android.os.Parcel
import android.os.Parcelable

data class CheckoutModel(

        /** Checkout action. */
        val action: String,

        /** Checkout Symbol. */
        val symbol: String,

        /** Checkout quantity. */
        val quantity: Double,

        /** Checkout Last Price. */
        val lastPrice: String?,

        /** Checkout Last Trade. */
        val lastTrade: String?,

        /** Checkout Bid. */
        val bid: String?,

        /** Checkout Ask. */
        val ask: String?) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutModel> =
                object : Parcelable.Creator<CheckoutModel> {
                    // Only action and symbol are forced non-null. The last four reads keep null,
                    // since writeString accepts null and it comes back unchanged.
                    override fun createFromParcel(parcel: Parcel) = CheckoutModel(
                            parcel.readString()!!, parcel.readString()!!, parcel.readDouble(),
                            parcel.readString(), parcel.readString(),
                            parcel.readString(), parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<CheckoutModel>(size)
                }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(action)
        writeString(symbol)
        // The double sits between strings, so moving it in only one of the two methods shifts
        // every later read.
        writeDouble(quantity)
        writeString(lastPrice)
        writeString(lastTrade)
        writeString(bid)
        writeString(ask)
    }

    override fun describeContents() = 0
}
