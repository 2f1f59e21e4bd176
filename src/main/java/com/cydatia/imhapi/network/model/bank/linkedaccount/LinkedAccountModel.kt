/*
 * Holds one linked bank account's details and turns them into an Android Parcel and back, so the
 * object can be passed between app components. writeToParcel writes the fields in declaration
 * order, and CREATOR's createFromParcel reads them in that same order. The two sequences must
 * match field by field, so adding or reordering a property means changing both.
 */
package com.cydatia.imhapi.network.model.bank.linkedaccount

import android.os.Parcel
import android.os.Parcelable

data class LinkedAccountModel(
    val id: String,
    val bankId:String?,
    val accountType: String,
    val accountNumber: String,
    val accountCCINumber: String?,
    val identityId: String?,
    val entryId:String,
    val paymentMethodId: String,
    val redirectUrl: String?,
    val transferId: String?,
    val fee: Double,
    val feeType: String,
    val logo: String,
    val name: String,
    val nickname: String,
    val isMainAccount:Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The nullable fields (bankId, accountCCINumber, identityId, redirectUrl, transferId) are
        // written as they are and read back without a null check.
        parcel.writeString(bankId)
        parcel.writeString(accountType)
        parcel.writeString(accountNumber)
        parcel.writeString(accountCCINumber)
        parcel.writeString(identityId)
        parcel.writeString(entryId)
        parcel.writeString(paymentMethodId)
        parcel.writeString(redirectUrl)
        parcel.writeString(transferId)
        parcel.writeDouble(fee)
        parcel.writeString(feeType)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(nickname)
        // The flag is stored as an Int: true becomes 1, and any nonzero value reads back as true.
        parcel.writeInt(if (isMainAccount) 1 else 0)
    }

    override fun describeContents(): Int {
        // Zero says the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedAccountModel> =
            object : Parcelable.Creator<LinkedAccountModel> {
                override fun createFromParcel(parcel: Parcel): LinkedAccountModel {
                    // Each !! read expects a non-null string at that position, and a null there
                    // throws NullPointerException.
                    return LinkedAccountModel(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()!=0
                    )
                }

                override fun newArray(size: Int): Array<LinkedAccountModel?> {
                    // Returns a typed array of nulls for the framework to fill.
                    return arrayOfNulls(size)
                }
            }
    }
}
