/*
 * Models a photo registration item: the six shared values pass to BaseRegisterItemModel, and two
 * mutable fields, both null by default, hold the picture.
 */
package com.cydatia.imhapi.network.model.register.item

import android.graphics.Bitmap
import android.os.Parcelable

import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize covers every constructor property, so photo and photoString are parceled, copied and
 * compared along with the shared values.
 */
@Parcelize
data class RegisterPhotoModel(
        override val id: String,
        override val question: String,
        override val type: String,
        override val optionModels: List<OptionModel>,
        override val validationModel: ValidationModel?,
        override val dependent: DependentModel?,
        var photo: Bitmap? = null,
        var photoString: String? = null
) : BaseRegisterItemModel(id, question, type, optionModels, validationModel, dependent), Parcelable
