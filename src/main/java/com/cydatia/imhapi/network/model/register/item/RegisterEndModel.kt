/*
 * Flattens one register item and its nested options, validation and dependent into an Android
 * Parcel, and rebuilds it through CREATOR. A Parcel carries no field names, so writeToParcel and
 * createFromParcel must walk the fields in the same order: three strings, then an option count
 * followed by that many option bodies, then a 0/1 presence flag before each of the two nullable
 * parts.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcel
import android.os.Parcelable
import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

data class RegisterEndModel(
    override val id: String,
    override val question: String,
    override val type: String,
    override val optionModels: List<OptionModel>,
    override val validationModel: ValidationModel?,
    override val dependent: DependentModel?
) : BaseRegisterItemModel(id, question, type, optionModels, validationModel, dependent), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(question)
        parcel.writeString(type)
        // The count goes first so the reader knows how many OptionModel bodies to consume; with
        // two options the stream holds 2 followed by both bodies.
        parcel.writeInt(optionModels.size)
        for (optionModel in optionModels) {
            optionModel.writeToParcel(parcel, flags)
        }
        // A 0 stands for null and a 1 means a body follows. createFromParcel checks the same flag
        // before it decides whether to read.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterEndModel> {
        override fun createFromParcel(parcel: Parcel): RegisterEndModel {
            // Kotlin evaluates arguments left to right, so the reads run in parameter order and
            // match the write order. A null string in any of the first three positions makes the
            // !! throw.
            return RegisterEndModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<OptionModel>().apply {
                    // The size must be read before the loop, because the option bodies follow it
                    // directly in the stream.
                    val optionModelsSize = parcel.readInt()
                    for (i in 0 until optionModelsSize) {
                        add(OptionModel.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ValidationModel.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    DependentModel.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RegisterEndModel?> {
            return arrayOfNulls(size)
        }
    }
}
