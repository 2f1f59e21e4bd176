/*
 * Holds a home history series: a formatted value, a numeric value, a direction flag, a list of
 * date/serie points and a percentage. writeToParcel writes the scalar fields, then the item count,
 * then each item inline through the item's own writeToParcel, then the percentage. CREATOR reads
 * in exactly that order and rebuilds the list before it reads the percentage. Changing the order
 * on one side shifts every later read.
 */
package com.cydatia.imhapi.network.model.home

import android.os.Parcel
import android.os.Parcelable

data class HomeHistoryModel(
        val valueString: String,
        val value: Double,
        val up: Boolean,
        val items: List<HomeHistoryModelItem>,
        val percentage: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valueString)
        parcel.writeDouble(value)
        parcel.writeInt(if (up) 1 else 0)
        parcel.writeInt(items.size)
        items.forEach {
            // Items are written without class names, so the reader must call
            // HomeHistoryModelItem.createFromParcel directly. For example, three items add the int
            // 3 and then six floats.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeHistoryModel> {
        override fun createFromParcel(parcel: Parcel): HomeHistoryModel {
            return HomeHistoryModel(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    run {
                        // item count precedes the items
                        val length = parcel.readInt()
                        // The capacity is preset to the count, and a count of 0 yields an empty
                        // list.
                        ArrayList<HomeHistoryModelItem>(length).apply {
                            for (i in 0 until length) {
                                val item = HomeHistoryModelItem.createFromParcel(parcel)
                                add(item)
                            }
                        }
                    },
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomeHistoryModel?> {
            return arrayOfNulls(size)
        }
    }

    data class HomeHistoryModelItem(
            val date: Float,
            val serie: Float
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // date is written before serie, and createFromParcel below reads the two floats in the
            // same order.
            parcel.writeFloat(date)
            parcel.writeFloat(serie)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HomeHistoryModelItem> {
            override fun createFromParcel(parcel: Parcel): HomeHistoryModelItem {
                return HomeHistoryModelItem(
                        parcel.readFloat(),
                        parcel.readFloat())
            }

            override fun newArray(size: Int): Array<HomeHistoryModelItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
