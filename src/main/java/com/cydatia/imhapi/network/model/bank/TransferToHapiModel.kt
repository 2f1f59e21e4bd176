/*
 * Holds transfer details, a further-credit string plus a list of titled descriptions, and makes
 * them Parcelable so they can be passed in Android bundles or intents. The outer writeToParcel
 * writes the string, then the item count, then hands each item to its own writer. The outer
 * CREATOR reads the string, reads the count and calls the item CREATOR that many times. Both sides
 * must keep exactly this order, because Parcel fields are read by position.
 */
package com.cydatia.imhapi.network.model.bank

import android.os.Parcel
import android.os.Parcelable

data class TransferToHapiModel(

    val forFurtherCredit: String,
    val items: List<TransferToHapiItemModel>

) : Parcelable {

    data class TransferToHapiItemModel(
        val title: String,
        val description: String
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TransferToHapiItemModel> {
                // Reads the title and then the description, matching the order in writeToParcel;
                // the !! throws NullPointerException if a null string sits at either position.
                override fun createFromParcel(parcel: Parcel): TransferToHapiItemModel {
                    return TransferToHapiItemModel(
                        title = parcel.readString()!!,
                        description = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TransferToHapiItemModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferToHapiModel> {
            override fun createFromParcel(parcel: Parcel): TransferToHapiModel {
                return TransferToHapiModel(
                    forFurtherCredit = parcel.readString()!!,
                        items = mutableListOf<TransferToHapiItemModel>().apply {
                                    // The count written by the outer writeToParcel tells how many
                                    // items follow; for two items the parcel holds the string, 2,
                                    // title, description, title, description.
                                    val size = parcel.readInt()
                                    repeat(size) {
                                        add(TransferToHapiItemModel.CREATOR.createFromParcel(parcel))
                                    }
                                }
                )
            }

            override fun newArray(size: Int): Array<TransferToHapiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(forFurtherCredit)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
