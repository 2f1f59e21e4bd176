/*
 * Makes an email question item parcelable. writeToParcel lays down the three strings, an option
 * count with each option, then a marker and optional payload for validation and for dependent.
 * createFromParcel consumes values in exactly that sequence, so adding or reordering a field means
 * editing both methods.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

@Keep
data class RegisterEmailModel(
    override val id: String,
    override val question: String,
    override val type: String,
    override val optionModels: List<OptionModel>,
    override val validationModel: ValidationModel?,
    override val dependent: DependentModel?
) : BaseRegisterItemModel(id, question, type, optionModels, validationModel, dependent),
    Parcelable {
    companion object CREATOR : Parcelable.Creator<RegisterEmailModel> {
        override fun createFromParcel(parcel: Parcel): RegisterEmailModel {
            // The !! throws a NullPointerException if the parcel carries null here rather than a
            // string.
            val id = parcel.readString()!!
            val question = parcel.readString()!!
            val type = parcel.readString()!!
            // This size drives the repeat below; a size of 0 leaves optionModels empty and moves
            // straight on to the validation marker.
            val optionModelsSize = parcel.readInt()
            val optionModels = mutableListOf<OptionModel>()
            repeat(optionModelsSize) {
                optionModels.add(OptionModel.createFromParcel(parcel))
            }
            // Any non-zero marker means a ValidationModel follows; 0 means null and nothing else
            // was written for it.
            val model =
                if (parcel.readInt() != 0) ValidationModel.createFromParcel(parcel) else null
            val dependent =
                if (parcel.readInt() != 0) DependentModel.createFromParcel(parcel) else null
            return RegisterEmailModel(id, question, type, optionModels, model, dependent)
        }

        override fun newArray(size: Int): Array<RegisterEmailModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 reports that no file descriptors are among the written contents.
     */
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
        // The marker is written even for null so the reader always finds an int here before the
        // dependent marker.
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
