/*
 * Shared shape of a registration item, overridden as data classes by the country, date and email
 * models.
 */
package com.cydatia.imhapi.network.model.register.item

import androidx.annotation.Keep
import com.cydatia.imhapi.network.model.register.DependentModel
import com.cydatia.imhapi.network.model.register.OptionModel
import com.cydatia.imhapi.network.model.register.ValidationModel

@Keep
abstract class BaseRegisterItemModel(
    open val id: String,
    open val question: String,
    open val type: String,
    open val optionModels: List<OptionModel>,
    open val validationModel: ValidationModel?,
    open val dependent: DependentModel?
)
