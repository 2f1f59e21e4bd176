/*
 * Bundles two lists of referral prize entries into one Parcelable value: prize and history. Each
 * list goes into the parcel as its size followed by that many PrizeItemModel records, so prize
 * must be handled before history.
 */
package com.cydatia.imhapi.network.model.referral

import android.os.Parcel
import android.os.Parcelable

data class PrizeModel(
    val prize: List<PrizeItemModel>,
    val history: List<PrizeItemModel>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PrizeModel> {
        override fun createFromParcel(parcel: Parcel): PrizeModel {
            // Each list is rebuilt by reading its count, then calling PrizeItemModel.CREATOR that
            // many times. For example, counts of 2 and then 0 give two prize items and an empty
            // history.
            return PrizeModel(
                parcel.readInt().let { size -> ArrayList<PrizeItemModel>(size).apply { repeat(size) { add(PrizeItemModel.CREATOR.createFromParcel(parcel)) } } },
                parcel.readInt().let { size -> ArrayList<PrizeItemModel>(size).apply { repeat(size) { add(PrizeItemModel.CREATOR.createFromParcel(parcel)) } } }
            )
        }

        override fun newArray(size: Int): Array<PrizeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            with(prize) {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }

            with(history) {
                writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }
}
