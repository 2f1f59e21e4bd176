/*
 * Sends a map of string keys to InquiryField values through a Parcel. writeToParcel writes the
 * entry count and then each key followed by its value. CREATOR reads the count and then that many
 * key-value pairs in the same order, so both sides must change together.
 */
package com.jalrador.sdk2.inquiry.internal

import android.os.Parcel
import android.os.Parcelable

class InquiryFieldsMap(val fields: Map<String, InquiryField>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The count goes first so the reader knows how many pairs follow; two entries are
            // written as 2, k1, v1, k2, v2.
            writeInt(fields.size)
            fields.entries.forEach {
                writeString(it.key)
                writeParcelable(it.value, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InquiryFieldsMap> {
            override fun createFromParcel(parcel: Parcel): InquiryFieldsMap {
                val size = parcel.readInt()
                // A LinkedHashMap keeps the entries in the order they were read.
                val map = LinkedHashMap<String?, InquiryField?>(size)
                repeat(size) {
                    map.put(
                        parcel.readString(),
                        parcel.readParcelable(InquiryFieldsMap::class.java.classLoader)
                    )
                }
                // Entries are stored as read, without null checks.
                @Suppress("UNCHECKED_CAST")
                return InquiryFieldsMap(map as Map<String, InquiryField>)
            }

            override fun newArray(size: Int): Array<InquiryFieldsMap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
