package com.cydatia.imhapi.component.bottomsheet.basic

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model for [BasicBottomSheet] component.
 *
 * @property title title of bottom sheet.
 * @property description description of bottom sheet.
 * @property icon icon id for logo of bottom sheet.
 * @property textPositiveButton text of positive button.
 * @property textNegativeButton text of negative button.
 * @property cancelable set bottom sheet cancelable or not.
 */
data class BasicBottomSheetModel(
    val title: String? = null,
    val description: String?,
    val icon: Int? = null,
    val textPositiveButton: String,
    val textNegativeButton: String? = null,
    val cancelable: Boolean = false
) : Parcelable {

    /**
     * Write order is the wire format: title, description, icon flag and value, positive text,
     * negative text, cancelable as an int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // presence flag, then the value when present
        if (icon == null) {
            // For icon = null this writes [0]. For icon = 42 it writes [1, 42], so a real id of 0
            // still round-trips.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        // createFromParcel asserts this string is non-null, matching the non-null
        // textPositiveButton property.
        parcel.writeString(textPositiveButton)
        parcel.writeString(textNegativeButton)
        // Booleans are stored as 1 or 0. Any non-zero value reads back as true.
        parcel.writeInt(if (cancelable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicBottomSheetModel> {
        /**
         * Fields must be read in exactly the order writeToParcel writes them. An icon is read as a
         * flag then a value, so a 0 flag consumes one int and any other flag consumes two.
         */
        override fun createFromParcel(parcel: Parcel): BasicBottomSheetModel {
            return BasicBottomSheetModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BasicBottomSheetModel?> {
            return arrayOfNulls(size)
        }
    }
}
