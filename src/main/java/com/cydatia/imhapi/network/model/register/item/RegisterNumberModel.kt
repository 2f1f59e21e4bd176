/*
 * Writes a numeric register item, with its options, its optional validation and its optional
 * dependent, into an Android Parcel, and reads it back through CREATOR. The layout is positional:
 * id, question and type as strings, an option count and the option bodies, then a presence flag
 * and a body for each nullable part. Both directions must stay in the same field order.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcel
import android.os.Parcelable
import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

data class RegisterNumberModel(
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
        // Example: with no options a 0 is written, the loop writes nothing, and the reader's loop
        // runs zero times.
        parcel.writeInt(optionModels.size)
        for (optionModel in optionModels) {
            optionModel.writeToParcel(parcel, flags)
        }
        // Writes 0 for a missing validation and 1 followed by its body otherwise. With validation
        // present and no dependent, the tail of the stream is 1, the validation body, then 0.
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

    companion object CREATOR : Parcelable.Creator<RegisterNumberModel> {
        override fun createFromParcel(parcel: Parcel): RegisterNumberModel {
            // Arguments are evaluated left to right, so each read consumes exactly the value
            // written at the matching step of writeToParcel.
            return RegisterNumberModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<OptionModel>().apply {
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

        override fun newArray(size: Int): Array<RegisterNumberModel?> {
            return arrayOfNulls(size)
        }
    }
}
