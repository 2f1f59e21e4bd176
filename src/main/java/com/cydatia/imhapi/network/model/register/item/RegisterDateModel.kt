/*
 * Makes a date question item parcelable by writing its fields in a fixed order and rebuilding the
 * item in CREATOR from that same order. Options go out as a count followed by each OptionModel.
 * Validation and dependent each get a 0 or 1 marker first, so null survives the round trip.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

@Keep
data class RegisterDateModel(
    override val id: String,
    override val question: String,
    override val type: String,
    override val optionModels: List<OptionModel>,
    override val validationModel: ValidationModel?,
    override val dependent: DependentModel?
) : BaseRegisterItemModel(id, question, type, optionModels, validationModel, dependent),
    Parcelable {
    companion object CREATOR : Parcelable.Creator<RegisterDateModel> {
        override fun createFromParcel(parcel: Parcel): RegisterDateModel {
            // Each !! assumes a non-null string was written, which writeToParcel guarantees for
            // these non-null properties.
            val id = parcel.readString()!!
            val question = parcel.readString()!!
            val type = parcel.readString()!!
            // The option count read here sets how many OptionModel reads run next; a wrong count
            // would shift every field after it.
            val optionModelsSize = parcel.readInt()
            val optionModels = mutableListOf<OptionModel>()
            repeat(optionModelsSize) {
                optionModels.add(OptionModel.createFromParcel(parcel))
            }
            // The marker is consumed before deciding whether to read the model, so both branches
            // leave the parcel at the dependent marker.
            val model =
                if (parcel.readInt() != 0) ValidationModel.createFromParcel(parcel) else null
            val dependent =
                if (parcel.readInt() != 0) DependentModel.createFromParcel(parcel) else null
            return RegisterDateModel(id, question, type, optionModels, model, dependent)
        }

        override fun newArray(size: Int): Array<RegisterDateModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(question)
        parcel.writeString(type)
        parcel.writeInt(optionModels.size)
        optionModels.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Writing 0 with no payload lets the reader skip straight to the dependent marker.
        if (validationModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            validationModel.writeToParcel(parcel, flags)
        }
        // Example: an item with two options, a validation and no dependent writes the three
        // strings, then 2, the two options, then 1 with the validation, then 0.
        if (dependent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dependent.writeToParcel(parcel, flags)
        }
    }
}
