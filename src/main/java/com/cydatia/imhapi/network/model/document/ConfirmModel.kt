/*
 * Holds a confirmation's description and url as a Parcelable; DocumentModel writes each one
 * through writeToParcel and rebuilds it with this CREATOR.
 */
package com.cydatia.imhapi.network.model.document

import android.os.Parcel
import android.os.Parcelable

data class ConfirmModel(

        /** Confirm description. */
        val description: String,

        /** Confirm url (link). */
        val url: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmModel> =
                object : Parcelable.Creator<ConfirmModel> {
                    // Each instance consumes exactly two strings, which lets DocumentModel read
                    // its list elements back to back after the size it stores.
                    override fun createFromParcel(parcel: Parcel) = ConfirmModel(
                            parcel.readString()!!, parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<ConfirmModel>(size)
                }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(description)
        writeString(url)
    }

    override fun describeContents() = 0
}
