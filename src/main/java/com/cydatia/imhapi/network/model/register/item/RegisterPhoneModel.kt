/*
 * Moves a phone register item between an object and an Android Parcel. writeToParcel emits id,
 * question and type, the option count with each option's own parcel form, and then a 0/1 flag
 * before the validation and before the dependent. The CREATOR reads these back positionally in
 * that exact order, so adding or reordering a field means changing both methods together.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcel
import android.os.Parcelable
import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

data class RegisterPhoneModel(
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
        // The size prefix tells createFromParcel how many OptionModel bodies follow; three options
        // give 3 and then three bodies.
        parcel.writeInt(optionModels.size)
        for (optionModel in optionModels) {
            optionModel.writeToParcel(parcel, flags)
        }
        if (validationModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            validationModel.writeToParcel(parcel, flags)
        }
        // The same 0/1 scheme as for validation. Without it the reader could not tell a null
        // dependent from the start of a body.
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

    companion object CREATOR : Parcelable.Creator<RegisterPhoneModel> {
        override fun createFromParcel(parcel: Parcel): RegisterPhoneModel {
            // Reads happen in argument order, which matches the write order. A null in one of the
            // three leading strings fails at the !!.
            return RegisterPhoneModel(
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

        override fun newArray(size: Int): Array<RegisterPhoneModel?> {
            return arrayOfNulls(size)
        }
    }
}
