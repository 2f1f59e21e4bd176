/*
 * Models a password registration item that adds no fields of its own and passes all six
 * constructor values to BaseRegisterItemModel.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcelable

import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize and the data class both build only on these six overridden properties, so parceling,
 * equals and copy see nothing else.
 */
@Parcelize
data class RegisterPwdModel(
        override val id: String,
        override val question: String,
        override val type: String,
        override val optionModels: List<OptionModel>,
        override val validationModel: ValidationModel?,
        override val dependent: DependentModel?
) : BaseRegisterItemModel(id, question, type, optionModels, validationModel, dependent), Parcelable
