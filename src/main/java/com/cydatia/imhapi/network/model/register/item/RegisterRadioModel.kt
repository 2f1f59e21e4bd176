/*
 * Models a radio registration item that keeps no extra state and forwards its six constructor
 * values to BaseRegisterItemModel.
 */
package com.cydatia.imhapi.network.model.register.item

import android.os.Parcelable

import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize derives parceling from these overrides and writes optionModels in list order, so the
 * options come back in the same order.
 */
@Parcelize
data class RegisterRadioModel(
        override val id: String,
        override val question: String,
        override val type: String,
        override val optionModels: List<OptionModel>,
        override val validationModel: ValidationModel?,
        override val dependent: DependentModel?
) : BaseRegisterItemModel(id, question, type, optionModels, validationModel, dependent), Parcelable
