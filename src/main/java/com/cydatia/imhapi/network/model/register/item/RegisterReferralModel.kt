/*
 * Holds one referral-type registration question and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so any change to one method must be made to the other as well. Options,
 * validation and dependent objects are written and read by their own writeToParcel and CREATOR
 * methods.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcel
import android.os.Parcelable
import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

data class RegisterReferralModel(override val id: String,
                                 override val question: String,
                                 override val type: String,
                                 override val optionModels: List<OptionModel>,
                                 override val validationModel: ValidationModel?,
                                 override val dependent: DependentModel?) : BaseRegisterItemModel(id, question, type, optionModels, validationModel, dependent), Parcelable {
    /**
     * The layout is id, question, type, option count, each option, then a 0/1 flag before
     * validation and another before dependent. For example, two options, no validation and a
     * dependent give: three strings, 2, option, option, 0, 1, then the dependent's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(question)
        parcel.writeString(type)
        parcel.writeInt(optionModels.size)
        optionModels.forEach {
            it.writeToParcel(parcel, flags)
        }

        // A null validation writes only the 0 flag, which tells the reader to skip
        // ValidationModel.CREATOR.
        if (validationModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            validationModel.writeToParcel(parcel, flags)
        }

        if (dependent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dependent.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterReferralModel> {
        override fun createFromParcel(parcel: Parcel): RegisterReferralModel {
            return parcel.run {
                // Each nested run binds the value just read to this. readString and readInt still
                // resolve to the parcel from the outer run, so the reads move through the parcel
                // in write order.
                readString().run {

                    val id = this
                    readString().run {
                        val question = this

                        readString().run {
                            val type = this

                            val optionModels = mutableListOf<OptionModel>()

                            readInt().run {
                                val optionSize = this

                                // A count of zero, or any negative count, leaves the list empty.
                                for (i in 0 until optionSize) {
                                    optionModels.add(OptionModel.CREATOR.createFromParcel(parcel))
                                }
                            }

                            readInt().run {
                                // Any nonzero flag counts as present, which matches the 1 that
                                // writeToParcel stores.
                                val validationModel: ValidationModel? = if (this != 0) {
                                    ValidationModel.CREATOR.createFromParcel(parcel)
                                } else {
                                    null
                                }

                                readInt().run {
                                    val dependent: DependentModel? = if (this != 0) {
                                        DependentModel.CREATOR.createFromParcel(parcel)
                                    } else {
                                        null
                                    }
                                    // If any of the three strings was read as null, the !!
                                    // operators throw NullPointerException instead of building the
                                    // model.
                                    RegisterReferralModel(id!!, question!!, type!!, optionModels, validationModel, dependent)
                                }
                            }

                        }

                    }

                }
            }
        }

        override fun newArray(size: Int): Array<RegisterReferralModel?> {
            return arrayOfNulls(size)
        }
    }
}
