/*
 * Carries a country's currency, field validation rules and linking methods across Android Parcels.
 * Each class writes its fields in a fixed order in writeToParcel, and its CREATOR reads them back
 * in exactly that order. The outer model writes each list as a count followed by each element's
 * own fields, so the nested writers and readers must stay in step. Non-null strings are read with
 * !!, so a parcel holding null in one of those positions fails while being read.
 */
package com.cydatia.imhapi.network.model.bank.linkyouraccount

import android.os.Parcel
import android.os.Parcelable

data class LinkYourAccountModel(
    val country: String,
    val currency: String,
    val currencyName: String,
    val validations: List<LinkYourAccountModel.Validation>,
    val methods: List<LinkYourAccountModel.Method>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LinkYourAccountModel> {
        /**
         * Reads three strings, then the validation count and items, then the method count and
         * items, mirroring writeToParcel; changing either side alone misaligns every later read.
         */
        override fun createFromParcel(parcel: Parcel) = LinkYourAccountModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<LinkYourAccountModel.Validation>().apply {
                // The count is read once when the range is built, so a written 0 yields an empty
                // list and consumes no further data.
                for (i in 0 until parcel.readInt()) {
                    add(Validation.createFromParcel(parcel))
                }
            },
            mutableListOf<LinkYourAccountModel.Method>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(Method.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<LinkYourAccountModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(currency)
        dest.writeString(currencyName)
        // The size precedes the elements so createFromParcel knows how many records to read; for
        // example, two validations write 2, then two records of string, int, int, string.
        dest.writeInt(validations.size)
        for (v in validations) {
            v.writeToParcel(dest, flags)
        }
        dest.writeInt(methods.size)
        for (m in methods) {
            m.writeToParcel(dest, flags)
        }
    }

    data class Validation(
        val type: String,
        val min: Int,
        val max: Int,
        val title: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Validation> {
            /**
             * Order must match writeToParcel below: type, min, max, title.
             */
            override fun createFromParcel(parcel: Parcel) = Validation(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Validation>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeInt(min)
            dest.writeInt(max)
            dest.writeString(title)
        }
    }

    data class Method(
        val id: String,
        val type: String,
        val name: String,
        val logo: String,
        val fee: Double,
        val feeType: String,
        val redirectUrl: String?,
        val transferId: String?,
        val abm: String,
        val title: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Method> {
            /**
             * Only redirectUrl and transferId, the seventh and eighth values, are read without !!,
             * so they alone may come back null.
             */
            override fun createFromParcel(parcel: Parcel) = Method(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Method>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(type)
            dest.writeString(name)
            dest.writeString(logo)
            // fee sits between logo and feeType, and createFromParcel reads it with readDouble at
            // that same position.
            dest.writeDouble(fee)
            dest.writeString(feeType)
            // writeString accepts null here, which matches the nullable reads of these two fields.
            dest.writeString(redirectUrl)
            dest.writeString(transferId)
            dest.writeString(abm)
            dest.writeString(title)
        }
    }
}
