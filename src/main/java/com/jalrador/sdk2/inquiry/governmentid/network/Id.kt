/*
 * Tells which sides of one ID class must be captured and in what order. It is Parcelable by hand:
 * writeToParcel stores the class and each side by enum name, and CREATOR reads them back in the
 * same order with valueOf. The two methods must stay in step.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One enabled ID class of a government ID step and the sides it needs, in capture order
 * (JSON: {"class": "dl", "requires": ["front", "back"]}).
 */
data class Id(
    @Json(name = "class") val type: IdClass,
    @Json(name = "requires") val requiresSides: List<Side> = listOf(Side.FRONT),
) : Parcelable {

    /**
     * In JSON the sides have lowercase names, but in a Parcel the enum name, such as BACK, is
     * written instead.
     */
    enum class Side {
        @Json(name = "front") FRONT,
        @Json(name = "back") BACK,
        @Json(name = "barcode_pdf417") BARCODE_PDF417
    }

    override fun describeContents(): Int = 0

    /**
     * For example, a passport that needs only its front is written as PASSPORT followed by the
     * list [FRONT].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeStringList(requiresSides.map { it.name })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Id> {
            // valueOf needs the exact enum name that writeToParcel wrote, so renaming a constant
            // breaks reading Parcels made before the rename.
            override fun createFromParcel(parcel: Parcel) = Id(
                type = IdClass.valueOf(parcel.readString()!!),
                requiresSides = parcel.createStringArrayList()!!.map { Side.valueOf(it) }
            )

            override fun newArray(size: Int) = arrayOfNulls<Id>(size)
        }
    }
}
