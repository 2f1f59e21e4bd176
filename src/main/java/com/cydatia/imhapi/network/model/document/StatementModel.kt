/*
 * Holds a statement's description and url as a Parcelable with the same two-string layout as
 * ConfirmModel, serialized inside DocumentModel's statement list.
 */
package com.cydatia.imhapi.network.model.document

import android.os.Parcel
import android.os.Parcelable

data class StatementModel(

        /** Statement description. */
        val description: String,

        /** Statement url (link). */
        val url: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StatementModel> =
                object : Parcelable.Creator<StatementModel> {
                    // Description is read first to match writeToParcel; a null in either slot
                    // makes !! throw, which aborts the whole DocumentModel read.
                    override fun createFromParcel(parcel: Parcel) = StatementModel(
                            parcel.readString()!!, parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<StatementModel>(size)
                }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(description)
        writeString(url)
    }

    override fun describeContents() = 0
}
