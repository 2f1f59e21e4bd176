/*
 * Parcels a whole register form by writing an element count and then each item with
 * writeParcelable. createFromParcel reads the items back in the same order into a new list.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcel
import android.os.Parcelable

data class RegisterFormModel(
    val list: List<RegisterItemModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            // writeParcelable records each item's class name before its fields, so items of
            // different concrete types can share one list.
            parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterFormModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RegisterFormModel {
            return RegisterFormModel(
                mutableListOf<RegisterItemModel?>().apply {
                    val listSize = parcel.readInt()
                    for (i in 0 until listSize) {
                        // The class loader is used to resolve each recorded class name back to a
                        // concrete item type while reading.
                        add(parcel.readParcelable(RegisterFormModel::class.java.classLoader))
                    }
                } as List<RegisterItemModel>
            )
        }

        override fun newArray(size: Int): Array<RegisterFormModel?> {
            return arrayOfNulls(size)
        }
    }
}
