/*
 * Makes a country question item parcelable. writeToParcel emits id, question and type, then an
 * option count followed by each option, then a presence flag before each of the optional
 * validation and dependent models. createFromParcel reads the same sequence back, so the two
 * methods must change together.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

@Keep
data class RegisterCountryModel(
    override val id: String,
    override val question: String,
    override val type: String,
    override val optionModels: List<OptionModel>,
    override val validationModel: ValidationModel?,
    override val dependent: DependentModel?
): BaseRegisterItemModel(id, question, type, optionModels, validationModel, dependent), Parcelable {
    companion object CREATOR : Parcelable.Creator<RegisterCountryModel> {
        override fun createFromParcel(parcel: Parcel): RegisterCountryModel {
            // Reads must follow the write order exactly; the !! throws if a null string was stored
            // here.
            val id = parcel.readString()!!
            val question = parcel.readString()!!
            val type = parcel.readString()!!
            // The count written first tells how many OptionModel records follow; a count of zero
            // yields an empty list.
            val optionModelsSize = parcel.readInt()
            val optionModels = mutableListOf<OptionModel>()
            repeat(optionModelsSize) {
                optionModels.add(OptionModel.createFromParcel(parcel))
            }
            // Any non-zero flag counts as present, matching the 1 the writer emits. The flag is
            // read even when the model is absent so the later fields stay aligned.
            val model = if (parcel.readInt() != 0) ValidationModel.createFromParcel(parcel) else null
            val dependent = if (parcel.readInt() != 0) DependentModel.createFromParcel(parcel) else null
            return RegisterCountryModel(id, question, type, optionModels, model, dependent)
        }

        override fun newArray(size: Int): Array<RegisterCountryModel?> {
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
        // Example: no validation but a dependent present writes id, question, type, the count and
        // options, then 0, then 1 followed by the dependent's own fields.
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
}
