/*
 * Carries a title/value pair of checkout text as a Parcelable: writeToParcel writes both strings,
 * and CREATOR rebuilds the object by reading them back in the same order.
 */
package com.cydatia.imhapi.network.model.detail.checkout

import android.os.Parcel
import android.os.Parcelable

data class CheckoutFieldModel(

        /** checkoutField Title. */
        val title: String,

        /** checkoutField Value. */
        val value: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutFieldModel> =
                object : Parcelable.Creator<CheckoutFieldModel> {
                    // Reads must follow the write order, title then value; the !! throws if a null
                    // string sits in either slot.
                    override fun createFromParcel(parcel: Parcel) = CheckoutFieldModel(
                            parcel.readString()!!, parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<CheckoutFieldModel>(size)
                }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(value)
    }

    override fun describeContents() = 0
}
